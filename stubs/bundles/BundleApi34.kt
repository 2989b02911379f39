// Stand-in: androidx.core's BundleCompat.Api33Impl (the typed Bundle.getParcelable of API 33 and
// later) under the name the app uses.
package bundles

import android.os.Bundle

object BundleApi34 {
    @JvmStatic
    fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = bundle.getParcelable(key, clazz)
}

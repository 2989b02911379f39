// Stand-in: Play Feature Delivery's SplitCompat.install under the name the app uses. The app is
// built as one module here, so there are no split APKs whose code or resources need installing.
package support

import android.content.Context

object ContextInstaller {
    @JvmStatic
    fun install(@Suppress("UNUSED_PARAMETER") context: Context): Boolean = true
}

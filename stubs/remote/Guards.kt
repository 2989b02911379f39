// Stand-in: Play services' Preconditions.checkNotNull under the name the app uses.
package remote

import com.google.android.gms.common.internal.Preconditions

object Guards {
    @JvmStatic
    fun <T> requireNonNull(value: T?): T = Preconditions.checkNotNull(value)
}

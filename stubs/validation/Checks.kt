// Stand-in: Play services' Preconditions under the name the app uses; it hands on to the served
// com.google.android.gms.common.internal.Preconditions.
package validation

import com.google.android.gms.common.internal.Preconditions

object Checks {
    /** [value], which must be neither null nor empty. */
    @JvmStatic
    fun notEmpty(value: String?): String = Preconditions.checkNotEmpty(value)
}

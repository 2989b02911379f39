// Stand-in: play-services' Preconditions (com.google.android.gms.common.internal) under the name
// the app uses.
package t6

import com.google.android.gms.common.internal.Preconditions

object C_2 {
    /** checkNotNull(reference, message) */
    @JvmStatic
    fun <T> k(reference: T?, message: Any?): T = reference ?: throw NullPointerException(message.toString())

    /** checkNotNull(reference) */
    @JvmStatic
    fun <T> j(reference: T?): T = Preconditions.checkNotNull(reference)

    /** Objects.equal(a, b) */
    @JvmStatic
    fun n(a: Any?, b: Any?): Boolean = com.google.android.gms.common.internal.Objects.equal(a, b)
}

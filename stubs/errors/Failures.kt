// Stand-in: Compose's precondition failure helper (throwIllegalStateException) under the name the
// app uses.
package errors

object Failures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

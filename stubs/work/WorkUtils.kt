// Stand-in: Kotlin's Intrinsics.checkNotNull under the name the app uses.
package work

object WorkUtils {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}

// Stand-in: Kotlin's string concatenation (Intrinsics.stringPlus: the text, then the value) under
// the name the app uses; the value comes first in its arguments.
package strings

object StringUtils {
    @JvmStatic
    fun concat(value: Any?, text: String): String = text + value
}

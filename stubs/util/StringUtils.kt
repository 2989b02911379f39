// Stand-in: the Kotlin compiler's string-template helpers (concat: two strings joined; a
// StringBuilder's last int and char appended, then toString) under the name the app uses.
package util

object StringUtils {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}

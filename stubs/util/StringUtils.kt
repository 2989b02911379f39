// Stand-in: the Kotlin compiler's string-template helper (a StringBuilder's last int and char
// appended, then toString) under the name the app uses.
package util

object StringUtils {
    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}

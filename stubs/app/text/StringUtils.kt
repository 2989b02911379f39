// Stand-in: Kotlin's string building (a StringBuilder appending each part) under the name the app
// uses.
package app.text

object StringUtils {
    @JvmStatic
    fun join(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder.toString()
    }

    /** [first] and [second] joined. */
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = join(first, second)
}

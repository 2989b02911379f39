// Stand-in: Kotlin's CharSequence.split(vararg delimiters, ignoreCase, limit) in its compiled form
// under the name the app uses: bit 1 of [defaults] leaves ignoreCase false, bit 2 the limit 0.
package textsplit

object Splitting {
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, ignoreCase: Int, defaults: Int): List<String> =
        text.split(*delimiters, ignoreCase = (defaults and 2) == 0 && ignoreCase != 0, limit = 0)
}

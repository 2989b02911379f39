// Stand-in: Kotlin's string functions (F0 trim, f0 startsWith) under the name the app uses.
package ya

object m_2 {
    @JvmStatic
    fun F0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun f0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

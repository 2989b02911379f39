// Stand-in: Kotlin's String.startsWith(prefix, ignoreCase) under the name the app uses.
package ya

object k_2 {
    fun e0(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}

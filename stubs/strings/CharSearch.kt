// Stand-in: Kotlin's CharSequence.contains(char) under the name the app uses.
package strings

object CharSearch {
    @JvmStatic
    fun containsChar(text: CharSequence, char: Char): Boolean = text.contains(char)
}

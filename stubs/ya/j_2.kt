// Stand-in: the Kotlin standard library's String.toInt under the name the app uses.
package ya

object j_2 {
    @JvmStatic
    fun U(text: String): Int = text.toInt()
}

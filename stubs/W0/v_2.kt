// Stand-in: Compose UI text's FontStyle (an inline int) under the name the app uses; a is its
// equals on the raw values (0 Normal, 1 Italic).
package W0

object v_2 {
    @JvmStatic
    fun a(value: Int, other: Int): Boolean = value == other
}

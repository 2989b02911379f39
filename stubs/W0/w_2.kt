// Stand-in: Compose UI text's FontSynthesis (an inline int) under the name the app uses; a is its
// equals on the raw values (1 All, 2 Weight, 3 Style).
package W0

object w_2 {
    @JvmStatic
    fun a(value: Int, other: Int): Boolean = value == other
}

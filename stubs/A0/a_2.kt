// Stand-in: Compose's Key equality (two packed key codes) under the name the app uses.
package A0

object a_2 {
    @JvmStatic
    fun a(key: Long, other: Long): Boolean = key == other
}

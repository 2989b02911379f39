// Stand-in: Compose's TextUnitType comparison under the name the app uses (0 unspecified,
// 0x100000000 sp, 0x200000000 em).
package unit

object TextUnitTypes {
    @JvmStatic
    fun sameType(a: Long, b: Long): Boolean = a == b
}

// Stand-in: Compose's sp text unit in its packed form (the unit type in bits 32-39, the float value in
// the low 32 bits) under the name the app uses.
package units

object TextUnits {
    /** value.sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}

// Stand-in: Compose's TextUnit read in its packed form (the unit type in bits 32-39, the float value in the low 32 bits) under the name the app's Java copies use.
package units

object TextUnit {
    @JvmStatic
    fun getType(size: Long): Long = size and 0xFF00000000L

    @JvmStatic
    fun getValue(size: Long): Float = Float.fromBits(size.toInt())
}

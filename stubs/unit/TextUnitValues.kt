// Stand-in: Compose's TextUnit packing (the unit type in bits 32-39 and the float value in the low
// 32 bits of one Long) under the name the app uses.
package unit

object TextUnitValues {
    @JvmStatic
    fun rawType(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

// Stand-in: Compose's Density under the name the app's Java copies use, its text-size conversions taking packed sizes.
package units

import androidx.compose.ui.unit.sp

interface Density : androidx.compose.ui.unit.Density {
    /** The pixels of a packed sp size. */
    fun toPx(size: Long): Float = TextUnit.getValue(size).sp.toPx()

    /** The packed sp size of [px] pixels. */
    fun toSp(px: Float): Long = px.toSp().value.let { 0x100000000L or (it.toRawBits().toLong() and 0xFFFFFFFFL) }
}

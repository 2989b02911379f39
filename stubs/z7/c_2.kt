// Stand-in: Compose geometry's Size(width, height), packed, under the name the app uses; a is
// Compose foundation's BorderStroke(width, color).
package z7

object c_2 {
    @JvmStatic
    fun m(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** BorderStroke(width dp, color) */
    @JvmStatic
    fun a(width: Float, color: Long): y.v_2 =
        y.v_2(androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong())))
}

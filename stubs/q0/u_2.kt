// Stand-in: Compose graphics' Color companion under the name the app uses, with colours packed as
// Long: b is copy(alpha), c Black, d Transparent, g White and h Unspecified.
package q0

import androidx.compose.ui.graphics.Color

object u_2 {
    /** Color.Black, as the drawRect of a clearing pass takes it. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val c: Long = Color.Black.value.toLong()

    @JvmField
    val d: Long = Color.Transparent.value.toLong()

    /** Color.White */
    @JvmField
    val g: Long = Color.White.value.toLong()

    /** Color.Unspecified */
    @JvmField
    val h: Long = Color.Unspecified.value.toLong()

    /** color.copy(alpha = alpha) */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

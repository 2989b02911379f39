// Stand-in: Compose's Color helpers on packed colours (Color.alpha, Color.copy(alpha),
// Color.Unspecified) under the name the app uses.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** The light gray of header rows (#F5F5F5). */
    @JvmField
    val base: Long = Color(0xFFF5F5F5).value.toLong()

    /** Color.Unspecified: no colour, so the content colour of the surroundings applies. */
    @JvmField
    val DEFAULT: Long = Color.Unspecified.value.toLong()

    /** The alpha of a packed colour. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** The packed colour with its alpha replaced. */
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

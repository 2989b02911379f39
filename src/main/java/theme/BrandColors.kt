package theme

import androidx.compose.ui.graphics.Color

/** The brand's colours, packed: the accent blue and its light tint (a switch's off track). */
object BrandColors {
    @JvmField
    val accent: Long = Color(0xFF008CE9).value.toLong()

    @JvmField
    val accentLight: Long = Color(0xFFB3DDF8).value.toLong()
}

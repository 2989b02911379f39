// Stand-in: Compose UI text's TextStyle under the name the app uses, built the way the compiled code
// builds it (colour, font size in packed sp, weight; the rest at their defaults): copy(fontFamily)
// gives the real TextStyle, and a(…) is the compiled copy that changes the font size (mask bit 2).
package R0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class M_2(
    val color: Long,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    @Suppress("UNUSED_PARAMETER") letterSpacing: Long,
    @Suppress("UNUSED_PARAMETER") textAlign: Int,
    @Suppress("UNUSED_PARAMETER") lineHeight: Long,
    @Suppress("UNUSED_PARAMETER") defaults: Int
) {
    /** The real TextStyle in [fontFamily]. */
    fun copy(fontFamily: W0.r): TextStyle = TextStyle(
        color = Color(color.toULong()),
        fontSize = TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Sp),
        fontWeight = fontWeight,
        fontFamily = fontFamily.family
    )

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(
            style: M_2, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, shadow: Any?, textDecoration: Any?, defaults: Int
        ): M_2 = M_2(style.color, if (defaults and 2 == 0) fontSize else style.fontSize, style.fontWeight, 0L, 0, 0L, defaults)

        /** The same copy of a real TextStyle: bit 2 of [defaults] clear sets the font size (packed sp). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, shadow: Any?, textDecoration: Any?, defaults: Int
        ): TextStyle = if (defaults and 2 == 0) style.copy(fontSize = TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Sp)) else style
    }
}

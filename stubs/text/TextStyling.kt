// Stand-in: Compose UI's TextStyle under the name the app uses, with TextStyle.copy in its compiled
// form: colour and text units come packed, and each bit of [defaults] keeps one property as it is.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import material.Texts

typealias TextStyling = TextStyle

/**
 * TextStyle.copy(color, fontSize, fontWeight, fontStyle, ...): bit 0 of [defaults] keeps the colour,
 * bit 1 the font size, bit 2 the weight, bit 3 the font style; the other properties are kept.
 */
fun TextStyle.Companion.copyWith(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    letterSpacing: Long,
    fontSynthesis: Int,
    lineHeight: Long,
    fontFamily: Any?,
    textDecoration: Any?,
    defaults: Int
): TextStyle {
    var result = style
    if ((defaults and 1) == 0) result = result.copy(color = Color(color.toULong()))
    if ((defaults and 2) == 0) result = result.copy(fontSize = Texts.packedTextUnit(fontSize))
    if ((defaults and 4) == 0) result = result.copy(fontWeight = fontWeight)
    if ((defaults and 8) == 0) result = result.copy(fontStyle = fontStyle)
    return result
}

// Stand-in: Compose UI's TextStyle under the name the app uses, with TextStyle.copy in its compiled
// form: colour and text units come packed, and each bit of the mask keeps one property of the
// style as it is (bit 0 colour, 1 font size, 2 weight, 3 font style, 5 font family, 7 letter
// spacing, 15 text alignment, 17 line height).
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import material.Texts

typealias TextStyleSpec = TextStyle

fun TextStyle.Companion.copy(
    style: TextStyle?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: Any?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    @Suppress("UNUSED_PARAMETER") shadow: Any?,
    @Suppress("UNUSED_PARAMETER") textDecoration: Any?,
    mask: Int
): TextStyle {
    var result = style ?: TextStyle.Default
    if ((mask and 1) == 0) result = result.copy(color = Color(color.toULong()))
    if ((mask and 2) == 0) result = result.copy(fontSize = Texts.packedTextUnit(fontSize))
    if ((mask and 4) == 0) result = result.copy(fontWeight = fontWeight)
    if ((mask and 8) == 0 && fontFamily is FontStyle) result = result.copy(fontStyle = fontFamily)
    if ((mask and 0x20) == 0 && fontFamily is FontFamily) result = result.copy(fontFamily = fontFamily)
    if ((mask and 0x80) == 0) result = result.copy(letterSpacing = Texts.packedTextUnit(letterSpacing))
    if ((mask and 0x8000) == 0) result = result.copy(textAlign = TextAlignment(textAlign))
    if ((mask and 0x20000) == 0) result = result.copy(lineHeight = Texts.packedTextUnit(lineHeight))
    return result
}

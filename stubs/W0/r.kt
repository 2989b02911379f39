// Stand-in: Compose UI text's FontListFontFamily (a FontFamily of the given fonts) under the name the
// app uses; family is the real FontFamily.
package W0

import androidx.compose.ui.text.font.FontFamily

class r(fonts: List<D_2>) {
    val family: FontFamily = FontFamily(fonts.map { it.font })
}

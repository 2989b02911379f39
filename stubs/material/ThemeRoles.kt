// Stand-in: material3's Typography and ColorScheme under the other names the app uses
// (TypographyTheme, ColorPalette), with the roles it reads: labelStyle is labelMedium, bodyStyle
// bodyMedium, captionStyle bodySmall, and accentColor the tertiary colour, packed in a Long.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TypographyTheme = Typography

typealias ColorPalette = ColorScheme

val Typography.labelStyle: TextStyle
    get() = labelMedium

val Typography.bodyStyle: TextStyle
    get() = bodyMedium

val Typography.captionStyle: TextStyle
    get() = bodySmall

val ColorScheme.accentColor: Long
    get() = tertiary.value.toLong()

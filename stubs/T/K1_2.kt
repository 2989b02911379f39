// Stand-in: material3's Typography under the name the app uses; its styles are read under their
// compiled field names (h titleMedium, i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, m labelLarge).
package T

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias K1_2 = Typography

/** titleLarge */
val Typography.g: TextStyle get() = titleLarge

/** titleSmall */
val Typography.i: TextStyle get() = titleSmall

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** bodyLarge */
val Typography.j: TextStyle get() = bodyLarge

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** bodySmall */
val Typography.l: TextStyle get() = bodySmall

/** labelLarge */
val Typography.m: TextStyle get() = labelLarge

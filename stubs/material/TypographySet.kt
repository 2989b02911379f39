// Stand-in: material3's Typography under the name the app uses; its body style is bodyMedium.
package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TypographySet = Typography

val Typography.body: TextStyle
    get() = bodyMedium

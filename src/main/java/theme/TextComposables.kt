package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** The scheme's text roles, packed: body text, headings and the accent. */
val ColorScheme.bodyColor: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.headingColor: Long get() = onSurface.value.toLong()
val ColorScheme.accentColor: Long get() = BrandColors.accent

/** The typography's heading and body styles. */
val Typography.headingStyle: TextStyle get() = titleMedium
val Typography.bodyStyle: TextStyle get() = bodyMedium

object TextComposables {

    /** [text] in [color] (packed) and [style]; [overflow] 2 ends a cut text with an ellipsis. */
    @Composable
    fun StyledText(text: String, color: Long, style: TextStyle, overflow: Int = 1, maxLines: Int = Int.MAX_VALUE) {
        Text(
            text, color = Color(color.toULong()), style = style, maxLines = maxLines,
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        )
    }
}

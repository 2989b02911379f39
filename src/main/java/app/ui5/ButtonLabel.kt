/*
 * Renders a one-line label in small body text inside a RowScope, such as a button's content.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

class ButtonLabel(
    private val text: String,
    private val color: Long,
) {
    @Composable
    operator fun RowScope.invoke() {
        val typography = MaterialTheme.typography
        // The Long is read through toULong as a packed Compose Color value, not as an ARGB int.
        val style = typography.bodySmall.copy(color = Color(color.toULong()))
        Text(text = text, maxLines = 1, style = style)
    }
}

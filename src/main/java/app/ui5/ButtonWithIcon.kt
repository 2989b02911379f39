/*
 * Renders a one-line label in large body text inside a RowScope, optionally followed by a trailing
 * icon. The text and the icon share one color.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ButtonWithIcon(
    private val text: String,
    private val color: Long,
    private val selected: Boolean,
    private val icon: Int?,
    private val iconSpacing: Float,
) {
    @Composable
    operator fun RowScope.invoke() {
        val typography = MaterialTheme.typography
        val labelStyle = typography.bodyLarge
        // Selection changes only the weight: selected picks W0.z_2.i, otherwise W0.z_2.g.
        val fontWeight = if (selected) W0.z_2.i else W0.z_2.g
        // As in ButtonLabel, the Long is taken as a packed Color value through toULong.
        val style = labelStyle.copy(color = Color(color.toULong()), fontWeight = fontWeight)
        Text(text = text, maxLines = 1, style = style)
        // A null icon resource id leaves the text alone, with no spacer.
        if (icon != null) {
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            // The icon is square and iconSpacing is its side in dp, so 20f gives a 20 by 20 dp
            // icon.
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(iconSpacing.dp),
                tint = Color(color.toULong()),
            )
        }
    }
}

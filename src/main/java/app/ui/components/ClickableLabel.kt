/*
 * Shows a tappable label: the whole text goes into one underlined span, and the Text's clickable
 * modifier calls onClick.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/** A label drawn as an underlined link in [linkColor] on [color] text; a tap runs [onClick]. */
@Composable
fun ClickableLabel(text: String, color: Color, linkColor: Color, onClick: () -> Unit) {
    Text(
        text = buildAnnotatedString {
            // The span covers all of text, so linkColor and the underline apply to every character
            // of the label.
            withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) { append(text) }
        },
        modifier = Modifier.clickable(onClick = onClick),
        color = color,
        style = MaterialTheme.typography.bodyMedium
    )
}

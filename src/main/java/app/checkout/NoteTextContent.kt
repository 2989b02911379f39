/*
 * Shows a label from a string resource in a column that fills the spare width of the enclosing
 * row, and shows the optional note text beneath it only when the note is not null.
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import color.ColorSchemeLocal
import color.TypographyLocal
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.NoteTextContent(
    rowScope: RowScope,
    noteRes: Int,
    noteText: String?
) {
    // The weight is applied through the rowScope parameter, and fill = true lets the column take
    // all row width left after the unweighted siblings are measured.
    Column(
        modifier = with(rowScope) { Modifier.weight(1f, fill = true) }
    ) {
        val text = stringResource(noteRes)
        val textStyle = TypographyLocal.current.j
        var modifier = noteText
        Text(
            text = text,
            color = ColorSchemeLocal.current.f,
            style = textStyle
        )
        // A null note shows only the label, while an empty string still adds the 8 dp gap and an
        // empty Text.
        if (modifier != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = modifier,
                color = ColorSchemeLocal.current.j,
                style = textStyle
            )
        }
    }
}

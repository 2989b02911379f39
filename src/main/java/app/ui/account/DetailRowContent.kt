/*
 * Draws one horizontal row: an icon in a fixed 25dp slot, a label resolved from a string resource,
 * and, when a value is given, that value as clickable labeled text pushed to the row's end by a
 * weighted spacer.
 */
package app.ui.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.icons.showLabel
import app.compose.support.LabeledText
import app.layouts.MyRow

@Composable
fun AccountIconRow(icon: Int, label: Int, value: String? = null, onClick: () -> Unit) {
    MyRow {
        showLabel(
            Modifier.width(25.dp),
            icon,
        )
        Text(
            text = stringResource(id = label),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.secondary
        )
        // onClick is wired only to the value text, so a row without a value ignores it.
        if (value != null) {
            Spacer(Modifier.weight(1f))
            LabeledText(
                value,
                onClick = onClick
            )
        }
    }
}

/*
 * Wraps composable content as a plain function of column scope, composer and change mask, the form
 * in which the summary card takes its content. Only kind 0 is drawn: the summary text above a row
 * of confirm and dismiss icon buttons.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Kind 0: content of AppUtils.SummaryCard, the summary text (tapping it hands it to onSelect) over
 * its confirm and dismiss actions.
 */
class E_2(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val summary: String?,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Any kind other than 0 fails at once instead of drawing nothing.
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        // A null summary shows as empty text, yet it is still handed to onSelect as null when
        // tapped.
        val content: @Composable () -> Unit = {
            Text(summary ?: "", modifier = Modifier.clickable { onSelect(summary) }, style = MaterialTheme.typography.bodyLarge)
            Row {
                IconButton(onClick = onConfirm) { Icon(Icons.Filled.Check, contentDescription = null) }
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        }
        // The composable lambda is called in its composer-taking form with 0 as its changed mask.
        // The scope and changed values received here are not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

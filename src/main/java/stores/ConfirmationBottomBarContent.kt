/*
 * Draws a bar with close and confirm buttons at the bottom of a Box. While the bar is composed, it
 * takes over the system back press.
 */
package stores

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.gasable.R

/**
 * The bar at the bottom of [scope]: a close button ([onCloseClicked]) and a confirm button
 * ([onButtonClicked]); system back dismisses it ([onDismissRequest]).
 */
@Composable
fun ConfirmationBottomBarContent(
    scope: BoxScope,
    onButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // While this composable is in the composition, a back press calls onDismissRequest instead of
    // the default back handling. The handler goes away when the bar leaves the composition.
    BackHandler(onBack = onDismissRequest)
    // Modifier.align exists only in BoxScope, so the passed scope is entered to pin the bar to the
    // bottom centre across the full width.
    with(scope) {
        Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), shadowElevation = 8.dp) {
            // Both buttons carry weight(1f), so they split the row's width equally after the 8 dp
            // gap between them.
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onCloseClicked, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.close_title))
                }
                Button(onClick = onButtonClicked, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.confirm))
                }
            }
        }
    }
}

/*
 * Draws the header above the time slots: a title that fills the row and a switch. The switch's
 * position is read from, and written straight back to, the caller's state, so the caller owns the
 * toggle's value.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.gasable.R

/**
 * The title row above the time slots, with a switch bound to [header].
 */
@Composable
fun OrderListHeader(header: MutableState<Boolean>) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.order_slots_title),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
        )
        // The switch only moves because the new value is written into header, which recomposes
        // this switch and every other reader of that state.
        Switch(checked = header.value, onCheckedChange = { header.value = it })
    }
}

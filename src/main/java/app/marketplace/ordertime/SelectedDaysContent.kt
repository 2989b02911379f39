/*
 * Renders one of several small content blocks chosen by an integer kind, casting data to the type
 * that kind expects: a Day, a list of days, a composable, a load-status State, a ColumnScope or an
 * OrderStatus. The caller must pair kind and data correctly, because each branch casts without
 * checking and a mismatch throws ClassCastException during composition.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.marketplace.loading.ListLoadStatus
import app.marketplace.orderlist.RatingsList
import app.marketplace.orders.Screen
import app.marketplace.status.OrderStatus
import com.quanebex.core.model.orders.Day
import com.quanebex.gasable.R
import java.util.ArrayList

class SelectedDaysContent(private val kind: Int, private val data: Any?) {
    @Composable
    operator fun invoke() {
        when (this.kind) {
            0 -> {
                Text(
                    text = stringResource(R.string.selected_day),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = (this.data as Day).label,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            1 -> {
                Text(
                    text = stringResource(R.string.selected_days),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Elements are joined by their toString with a comma and a space, so a list of
                // "Mon" and "Tue" shows "Mon, Tue", and an empty list shows an empty second line.
                Text(
                    text = (this.data as ArrayList<*>).joinToString(", "),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            2 -> (this.data as @Composable () -> Unit)()
            3 -> {
                // Only the LOADING status draws anything; any other value leaves this block empty.
                if ((this.data as State<*>).value == ListLoadStatus.LOADING) {
                    showLoadingIndicator()
                }
            }
            // The data is the surrounding Column's scope, which RatingsList needs in order to take
            // a 0.5 weight share of that column.
            4 -> with(this.data as ColumnScope) {
                RatingsList(Modifier.weight(0.5f), Screen.Waiting)
            }
            else -> {
                // Every kind outside 0 to 4, negatives included, lands here and expects an
                // OrderStatus, whose color tints both the icon and the label.
                val status = this.data as OrderStatus
                Icon(
                    painterResource(status.icon),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = status.color
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = status.label,
                    style = MaterialTheme.typography.bodyMedium.copy(color = status.color)
                )
            }
        }
    }
}

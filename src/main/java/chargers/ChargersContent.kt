package chargers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.uiutil.UiHelpers
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.core.model.orders.Store
import mapstate.MapState

/**
 * The stores (and, while [showChargers] answers true, the charging stations) around the map's
 * place [mapState], as a list: a tap on one hands it to [uiEvents].
 */
@Composable
fun ChargersContent(
    uiEvents: (Any) -> Unit,
    showChargers: () -> Boolean,
    mapState: MapState,
    stores: () -> List<Store>,
    chargers: () -> List<Any>,
) {
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(stores()) { store ->
            UiHelpers.orderStoreCard(store, { uiEvents(store) }, currentComposer, 0)
        }
        if (showChargers()) {
            items(chargers()) { charger ->
                Text(
                    (charger as? PowerSource)?.title ?: charger.toString(),
                    Modifier.fillMaxWidth().clickable { uiEvents(charger) }.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

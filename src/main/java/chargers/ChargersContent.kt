package chargers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.loader.SearchHereButton
import app.loader.StoresMap
import app.map.events.FieldDefinition
import app.map.events.OpenCharger
import app.map.events.OpenStore
import app.map.events.ShowLocationSearch
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.core.model.orders.Store
import com.quanebex.gasable.R
import mapstate.MapState

/**
 * The stores map at [mapState]'s place: a marker for each of [stores] and, while [showChargers]
 * answers true, for each of [chargers]; a tapped store or charger, the place search and the locate
 * button go to [uiEvents] as the map screen's events.
 */
@Composable
fun ChargersContent(
    uiEvents: (Any) -> Unit,
    showChargers: () -> Boolean,
    mapState: MapState,
    stores: () -> List<Store>,
    chargers: () -> List<Any>,
) {
    Box(Modifier.fillMaxSize()) {
        StoresMap(
            mapState, stores, { if (showChargers()) chargers() else emptyList() },
            { uiEvents(OpenStore(it)) }, { uiEvents(OpenCharger(it as PowerSource)) }, {}, { _, _ -> },
        )
        Box(Modifier.align(Alignment.TopCenter)) {
            SearchHereButton { uiEvents(ShowLocationSearch) }
        }
        FloatingActionButton(
            onClick = { uiEvents(FieldDefinition) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
        ) {
            Icon(painterResource(R.drawable.baseline_near_me_24), null)
        }
    }
}

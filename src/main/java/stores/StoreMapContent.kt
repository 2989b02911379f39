package stores

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import app.ui.toLatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.core.model.orders.Store
import mapstate.MapState

/**
 * What the stores map holds: a marker for each store [stores] answers, then one for each charger
 * [chargers] answers (as the compiled form app.map.events.StoreListContent draws them); a tapped
 * store goes to [onStoreClick], a tapped charger to [onMarkerClick].
 */
@Composable
fun StoreMapContent(
    stores: () -> List<Store>,
    chargers: () -> List<Any>,
    context: Context,
    mapState: MapState,
    onStoreClick: (Store) -> Unit,
    onMarkerClick: (Any) -> Unit,
) {
    for (store in stores()) key(store.id) {
        Marker(MarkerState(store.location.toLatLng()), title = store.name, onClick = { onStoreClick(store); true })
    }
    for (charger in chargers()) key((charger as PowerSource).id) {
        Marker(MarkerState(charger.getLocation().toLatLng()), title = charger.title, onClick = { onMarkerClick(charger); true })
    }
}

/*
 * Builds the store and charger map inside a navigation destination. The state it keeps across
 * recompositions (nearby stores, the picked store, the picked charger, loading flags, the chargers
 * toggle and the current place) is handed to one MapEventHandler, which writes to it. The drawing
 * code reads that state through lambdas. Each change of location sends RefreshStores. Picking a
 * store or a charger opens its own overlay, and clearing the pick closes it.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.checkout2.LocationHelper
import app.loader.ChargersScreen
import app.loader.StoreSheet
import app.location.DualSlotState
import app.map.events.MapEventHandler
import app.map.events.RefreshStores
import app.storage.UserStorage
import app.ui.findActivity
import app.ui6.PowerlyInstallDialog
import charging.stations.ChargingStationViewModel
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.core.model.orders.Store
import com.quanebex.lib.components.base.BaseActivity
import runtime.render

/**
 * The "stores_map" route, opened on a guest's start (map_activity_mode): the stores and, while
 * shown, the charging stations around the user's place, as ChargersScreen draws them, its events
 * handled by MapEventHandler's map kind. A picked store shows its sheet, buying from it opens
 * "store_details_Screen"; a picked charger shows its install dialog.
 */
class StoresMapLambda(
    private val viewModel: ChargingStationViewModel,
    private val navController: NavController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.render {
            // The cast throws if the hosting activity is not a BaseActivity.
            val activity = LocalContext.current.findActivity() as BaseActivity
            val coroutineScope = rememberCoroutineScope()
            // These states are typed Any? so MapEventHandler can write to them; readers cast back
            // (it as Store, == true).
            val stores = remember { mutableStateListOf<Any?>() }
            val store = remember { mutableStateOf<Any?>(null) }
            val charger = remember { mutableStateOf<Any?>(null) }
            val loading = remember { mutableStateOf<Any?>(false) }
            val loaded = remember { mutableStateOf<Any?>(false) }
            // Read from preferences only on first composition; later toggles live only in this
            // state.
            val showChargers = remember { mutableStateOf<Any?>(UserStorage.preferences.getBoolean("show_chargers", true)) }
            // The starting place, captured once; DualSlotState's callback replaces it.
            val location = remember { mutableStateOf<Any?>(activity.getTargetLocation()) }
            // A new place (the device's position, a searched place) reloads the stores around it.
            val place = remember { DualSlotState { location.value = it; stores.clear() } }
            // The camera starts at the initial location; later location changes are not passed in
            // here.
            val mapState = remember { mapstate.DualSlotState(location.value as Target?, null, 13f, 20f, true, false, false, false) }
            // Remembered so one handler keeps the same state objects across recompositions.
            val events = remember {
                MapEventHandler(activity, store, charger, coroutineScope, stores, place, showChargers, location, viewModel, loaded, loading, LocationHelper(activity))
            }
            // Keyed on location: this runs on entry and on every new place, after the place
            // callback has already cleared the stores list.
            LaunchedEffect(location.value) { events(RefreshStores) }
            // Lambdas let ChargersScreen read the current state each time it draws, not a captured
            // copy.
            ChargersScreen(
                mapState, { loading.value == true }, { stores.map { it as Store } }, { showChargers.value == true },
                { viewModel.stations }, events,
            )
            // The sheet is visible while a store is picked; dismissing it clears the pick.
            StoreSheet({ store.value as Store? }, { store.value != null }, { store.value = null }) {
                // Set before navigating so the selection is in place when the details route is
                // composed.
                viewModel.selectedStore.value = it
                navController.navigate("store_details_Screen")
            }
            // The dialog is visible while a charger is picked; closing clears the pick.
            PowerlyInstallDialog({ charger.value as PowerSource }, false, { charger.value != null }, { charger.value = null }, {}, currentComposer, 0)
        }
    }
}

package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.collectors.MarketplaceViewModel
import app.loader.StoreBuyDialog
import charging.stations.ChargingStationViewModel
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.orders.Store
import runtime.render

/**
 * The "store_details_Screen" route: the store selected on the stores map. Buying from it makes
 * the marketplace's order a store order of that store; the marketplace's selected store (a
 * marketplace store, which this map store is not) is cleared, so the store screen loads it by id.
 * The dialog then closes.
 */
class StoreDetailsLambda(
    private val viewModel: ChargingStationViewModel,
    private val navController: NavController,
    private val repository: MarketplaceViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.render {
            StoreBuyDialog(viewModel, navController as NavHostController) { store: Store ->
                repository.orderState.prepare(true, true)
                repository.orderState.orderType = OrderType.StoreOrder(store)
                repository.selectedStore.value = null
            }
        }
    }
}

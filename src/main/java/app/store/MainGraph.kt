package app.store

import app.nav.NavController
import androidx.navigation.NavGraphBuilder
import app.checkout.OrderCheckoutViewModel
import app.collectors.MarketplaceViewModel
import app.home.AppNavLambda
import app.home.StoreViewModel
import app.orders.ui.OrderViewModel
import app.payment2.PaymentViewModel
import charging.stations.ChargingStationViewModel
import orderreview.MutableOrderState

/**
 * Registers the app's screens (the home tabs, stores, orders, reviews, products and checkout) on
 * this graph, each with the view models it shows.
 */
fun NavGraphBuilder.mainGraph(
    viewModel: StoreViewModel,
    repository: MarketplaceViewModel,
    navController: NavController,
    storeDetailsViewModel: ChargingStationViewModel,
    paymentViewModel: PaymentViewModel,
    orderDetailsViewModel: OrderViewModel,
    reviewViewModel: MutableOrderState,
    checkoutViewModel: OrderCheckoutViewModel,
) {
    AppNavLambda(
        viewModel,
        repository,
        navController,
        storeDetailsViewModel,
        paymentViewModel,
        orderDetailsViewModel,
        reviewViewModel,
        checkoutViewModel,
    ).invoke(this)
}

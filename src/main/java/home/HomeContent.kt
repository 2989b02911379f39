package home

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.order.compose.orderTabsRoute
import app.ui.theme2.ApplyTheme
import com.quanebex.gasable.home.HomeActivity

/**
 * The home screen's content, shown by HomeActivity in the app's theme: the home's navigation host
 * (orderTabsRoute, which registers every marketplace, order and checkout route and opens at the
 * home tabs) with the activity's view models; the checkout and stores-map view models come from
 * the activity's view model store too.
 */
@Composable
fun HomeContent() {
    val activity = LocalContext.current as HomeActivity
    ApplyTheme(false, true) {
        orderTabsRoute(
            activity.homeViewModel,
            activity.checkoutViewModel,
            viewModel(activity),
            activity.mapViewModel,
            activity.ordersViewModel,
            viewModel(activity),
            activity.settingsViewModel,
        )
    }
}

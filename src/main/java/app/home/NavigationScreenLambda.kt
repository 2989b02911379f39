package app.home

import runtime.invokeWithScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.analytics.UiHelpers
import app.collectors.MarketplaceViewModel

/**
 * The "navigation_screen/{tab}/{order}" route (kind 0, the only kind): the home tabs' own NavHost,
 * opened at the route's tab ("home_screen" when the route names none) with the order tab of the
 * orders screen, and the effect that opens the view model's pending route.
 */
class NavigationScreenLambda(
    private val viewModel: StoreViewModel,
    private val repository: MarketplaceViewModel,
    private val navController: NavController,
    @Suppress("unused") private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    private val screen: @Composable (NavBackStackEntry) -> Unit = { entry ->
        // The start route is opened without arguments, so its placeholders stand for the home tab.
        val tab = entry.arguments?.getString("tab")?.takeUnless { it.startsWith("{") } ?: "home_screen"
        val orderTab = entry.arguments?.getString("order")?.takeUnless { it.startsWith("{") } ?: ""
        val innerNavController = rememberNavController()
        // As ProductReviewScreen does: the route that a tapped push or a realtime event leaves in
        // the view model is opened, each time it changes, by the pending-route effect.
        val scope = rememberCoroutineScope()
        val pendingRoute = viewModel.selectedStore
        val openPendingRoute = remember(navController, scope, repository) {
            X3.m_2(navController as NavHostController, scope, pendingRoute, repository, null)
        }
        LaunchedEffect(pendingRoute.value, openPendingRoute)
        UiHelpers.PaymentDialogBinding(
            tab,
            orderTab,
            // The orders page reads the order in the cart through this while it composes; the
            // home keeps none as an order.
            object : kotlin.jvm.functions.Function0<Any?> {
                override fun invoke(): Any? = null
            },
            viewModel,
            repository,
            navController as NavHostController,
            innerNavController,
            currentComposer,
            0,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        invokeWithScope(screen, entry, composer, changed)
    }
}

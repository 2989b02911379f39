package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.collectors.MarketplaceViewModel

/**
 * The "navigation_screen/{tab}/{order}" route (kind 0, the only kind): the home route
 * (ProductReviewScreen, with its bottom bar and the home tabs' NavHost), opened at the route's tab
 * ("home_screen" when the route names none) and the orders screen's tab.
 */
class NavigationScreenLambda(
    private val viewModel: StoreViewModel,
    private val repository: MarketplaceViewModel,
    private val navController: NavController,
    @Suppress("unused") private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The start route is opened without arguments, so its placeholders stand for the home tab.
        val tab = entry.arguments?.getString("tab")?.takeUnless { it.startsWith("{") } ?: "home_screen"
        val orderTab = entry.arguments?.getString("order")?.takeUnless { it.startsWith("{") } ?: ""
        app.ui6.ProductReviewScreen(viewModel, repository, navController as NavHostController, tab, orderTab, composer, 0)
    }
}

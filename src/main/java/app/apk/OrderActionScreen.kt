package app.apk

import androidx.compose.runtime.Composer
import app.analytics.SharedUtils
import app.collectors.MarketplaceViewModel
import app.nav.Navigator

/** The product screens the marketplace routes open. */
object OrderActionScreen {

    /**
     * The "mp_product_details/{product_id}" route: the details of the product the marketplace
     * selected before opening it (product [productId]); closing or adding it goes back.
     */
    @JvmStatic
    fun ProductPriceSection(productId: Int, navController: Navigator, viewModel: MarketplaceViewModel, composer: Composer, changed: Int) {
        SharedUtils.productDetailsScreen(
            viewModel,
            { navController.popBackStack() },
            { navController.popBackStack() },
            composer,
            changed,
        )
    }
}

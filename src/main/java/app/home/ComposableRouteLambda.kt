/*
 * Draws the screen for one marketplace route, with the integer kind choosing which of seven
 * screens Route shows. invoke hands the Composer to render, which composes Route with the route's
 * back stack entry. Route reads string arguments from the entry's bundle, converts ids with
 * toIntOrNull, and calls the matching screen with the navigation controller and the marketplace
 * view model. Kinds 1, 2 and 6 draw nothing when their id is missing or not a number, while kind 0
 * falls back to a default instead.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.nav.NavController
import app.apk.OrderActionScreen
import app.collectors.MarketplaceViewModel
import app.market.ui.CategoryScreen
import app.marketplace.ordertime.OrderScreenUtils
import app.order.compose.orderStatusDialog
import app.orders.recurring.PromoScreen
import app.analytics.SharedUtils.Companion.cartScreen as PickupStoreDetailsScreen
import runtime.render
import store.ui.StoreContent as StoreScreen

/**
 * kind follows the registrations in AppNavLambda: 0 products, 1 product details, 2 store details,
 * 3 store reviews, 4 order time, 5 recurring order time, and any other value pickup store details.
 */
class ComposableRouteLambda(
    private val repository: MarketplaceViewModel,
    private val navController: NavController,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Only swaps the first two parameters, so callers may pass them in either order with the same
     * result.
     */
    constructor(navController: NavController, repository: MarketplaceViewModel, kind: Int) :
        this(repository, navController, kind)

    /**
     * The animation scope and the trailing int argument are not used.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, arg: Int): Unit =
        composer.render { Route(entry) }

    @Composable
    private fun Route(entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // A missing or non-numeric area_id falls back to the selected area's id; for
                // example, "abc" uses loadedCount.
                val storeId = entry.arguments?.let { bundle ->
                    val raw = bundle.getString("area_id")
                    if (raw != null) {
                        raw.toIntOrNull()
                    } else {
                        null
                    }
                } ?: repository.loadedCount.intValue
                // A missing category_id becomes an empty string, so CategoryScreen always receives
                // a non-null category.
                val categoryArg =
                    entry.arguments?.getString("category_id") ?: ""
                CategoryScreen(
                    storeId,
                    categoryArg,
                    navController,
                    repository,
                )
                return
            }
            1 -> {
                val productId = entry.arguments?.let { bundle ->
                    val raw = bundle.getString("product_id")
                    if (raw != null) {
                        raw.toIntOrNull()
                    } else {
                        null
                    }
                }
                // If product_id is absent or, for example, "12a", toIntOrNull yields null and this
                // route composes nothing.
                if (productId != null) {
                    OrderActionScreen.ProductPriceSection(productId, navController, repository, currentComposer, 512)
                }
                return
            }
            2 -> {
                val storeId = entry.arguments?.let { bundle ->
                    val raw = bundle.getString("store_id")
                    if (raw != null) {
                        raw.toIntOrNull()
                    } else {
                        null
                    }
                }
                if (storeId != null) {
                    // Unlike kind 0, category_id stays nullable here and is passed on as null when
                    // absent.
                    val categoryArg =
                        entry.arguments
                            ?.getString("category_id")
                    StoreScreen(
                        storeId,
                        categoryArg,
                        navController,
                        repository,
                    )
                }
                return
            }
            3 -> {
                // Kinds 3 to 5 read no route arguments.
                orderStatusDialog(
                    navController,
                    repository,
                )
                return
            }
            4 -> {
                OrderScreenUtils.OrderScreen(
                    navController,
                    repository,
                )
                return
            }
            5 -> {
                PromoScreen(navController, repository)
                return
            }
            else -> {
                val storeId = entry.arguments?.let { bundle ->
                    val raw = bundle.getString("store_id")
                    if (raw != null) {
                        raw.toIntOrNull()
                    } else {
                        null
                    }
                }
                if (storeId != null) {
                    // store_open defaults to true when absent. Any other text than "true",
                    // compared ignoring case, parses to false, so "yes" is treated as closed.
                    val isStoreOpen =
                        entry.arguments
                            ?.getString("store_open")
                            ?.toBoolean() ?: true
                    PickupStoreDetailsScreen(
                        storeId,
                        isStoreOpen,
                        repository,
                        navController,
                        currentComposer,
                        512,
                    )
                }
                return
            }
        }
    }
}

/*
 * Draws the order confirmation route and hands ConfirmationScreen a completion callback built from
 * the payment view model.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.callbacks.PaymentCallback
import app.checkout.ConfirmationScreen
import app.checkout.OrderCheckoutViewModel
import app.collectors.MarketplaceViewModel
import app.payment2.PaymentViewModel
import runtime.render

class OrderConfirmLambda(
    private val repository: MarketplaceViewModel,
    private val orderRepository: OrderCheckoutViewModel,
    private val navController: NavController,
    private val appState: PaymentViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, arg: Int): Unit {
        // The callback is remembered inside a replaceable group and rebuilt only when appState
        // changes or nothing is stored yet. Recompositions therefore reuse the same
        // PaymentCallback instance instead of creating a new one each time.
        composer.startReplaceableGroup(1027294430)
        val cachedAppState = appState
        val appStateChanged = composer.changed(cachedAppState)
        var onOrderComplete = composer.rememberedValue()
        if (appStateChanged || onOrderComplete == Composer.Empty) {
            onOrderComplete = PaymentCallback(cachedAppState, 4)
            composer.updateRememberedValue(onOrderComplete)
        }
        composer.endReplaceableGroup()
        // The remembered value is cast to Function1 for ConfirmationScreen. The scope, entry and
        // int argument are not used.
        composer.render { ConfirmationScreen(
            repository,
            orderRepository,
            navController,
            onOrderComplete as Function1<Any?, Unit>,
        ) }
    }
}

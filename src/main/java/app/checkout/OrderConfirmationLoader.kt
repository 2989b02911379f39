/*
 * Prepares the order confirmation screen in a fixed order when load() runs in a coroutine. It
 * calls onConfirmLoaded with the cart and states, refreshes the marketplace selection, waits one
 * second, then fetches saved payment cards. A PaymentController built with the default selection
 * mode and a purchase callback from the payment scope is stored in paymentSessionState. Collection
 * is then launched in paymentScope with that state, and the screen-open event is logged.
 */
package app.checkout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.checkout2.AnalyticsTracker
import app.checkout2.PaymentController
import app.checkout2.PaymentListener
import app.collectors.MarketplaceViewModel
import app.cart.OrderManager
import com.quanebex.gasable.marketplace.managers.ProductsManager
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderConfirmationLoader(
    val orderManager: OrderManager,
    val marketplaceViewModel: MarketplaceViewModel,
    val orderCheckoutViewModel: ConfirmationViewModel,
    val cart: ProductsManager,
    val productList: SnapshotStateList<Any?>,
    val coroutineScope: CoroutineScope,
    val activity: BaseActivity,
    val loadingState: MutableState<Any?>,
    val orderTimeState: MutableState<Any?>,
    val navController: MutableIntState,
    val preferences: NavController,
    val paymentScope: CoroutineScope,
    val selectedCardState: MutableState<Any?>,
    val onPayment: (Any?) -> Unit,
    val paymentSessionState: MutableState<Any?>,
) {
    suspend fun load() {
        OrderNavigation.onConfirmLoaded(
            cart,
            productList,
            orderManager,
            coroutineScope,
            orderCheckoutViewModel,
            activity,
            loadingState,
            orderTimeState,
            navController,
            preferences
        )
        marketplaceViewModel.updateSelection()
        // Suspends only this coroutine, so card fetching starts at least 1000 ms after
        // updateSelection returns.
        delay(1000)
        orderCheckoutViewModel.fetchPaymentCards()
        val paymentSession = PaymentController(
            activity,
            PaymentListener.SELECT_DEFAULT,
            paymentScope.createPurchaseCallback(
                orderCheckoutViewModel,
                activity,
                loadingState,
                coroutineScope,
                selectedCardState,
                orderManager,
                onPayment,
                preferences,
            ),
        )
        // Set before CollectFlowCoroutine is launched with this state, so the session is already
        // in place when collection starts.
        paymentSessionState.value = paymentSession

        // launch returns at once, so load does not wait for collection and the analytics event is
        // logged right after.
        paymentScope.launch(
            block = CollectFlowCoroutine(
                marketplaceViewModel,
                paymentSessionState,
            )
        )

        AnalyticsTracker.instance.trackEvent("order_confirmation_open", null, null)
    }
}

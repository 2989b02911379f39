package app.map.events

import Aa.G_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.cart.OrderManager
import app.checkout.CreateOrderCoroutine
import app.checkout.EditOrderCoroutine
import app.checkout.OrderCheckoutViewModel
import app.checkout.PlaceOrderCoroutine
import app.checkout2.AnalyticsTracker
import app.checkout2.PaymentController
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.payment.Card
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/**
 * What the order confirmation does once the payment session has answered (the token is not used):
 * it submits the order. It stands in for MapEventHandler's kind 1, whose constructor takes these
 * arguments in this order and which cannot join the build before the map screen's events (its
 * kind 0) do; it starts the same coroutines the same way. New, repeat and store orders are placed
 * (PlaceOrderCoroutine, in [coroutineScope]) unless the chosen card needs updating, which starts
 * adding the card through the PaymentController held in [submitState]; edits and recurring orders
 * are sent through EditOrderCoroutine and CreateOrderCoroutine in [paymentScope]. [payingState] is
 * set before a submission starts, so the order is not sent twice.
 */
class DefaultCallback(
    private val orderManager: OrderManager,
    private val selectedCardState: MutableState<Any?>,
    private val submitState: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val payingState: MutableState<Any?>,
    private val viewModel: OrderCheckoutViewModel,
    private val activity: BaseActivity,
    private val onPlaced: (Any?) -> Unit,
    private val loadingState: MutableState<Any?>,
    private val navigator: NavController,
    private val paymentScope: CoroutineScope,
    private val noteState: MutableState<Any?>,
) : (Any?) -> Unit {

    override fun invoke(token: Any?) {
        val orderType = orderManager.orderType
        val nav = navigator as NavHostController
        if (orderType !is OrderType.NewOrder && orderType !is OrderType.RepeatOrder && orderType !is OrderType.StoreOrder) {
            when (orderType) {
                is OrderType.EditOrder -> {
                    payingState.value = true
                    G_2.l(paymentScope, null, null, EditOrderCoroutine(orderManager, orderType.order.orderId, viewModel, noteState, activity, loadingState, nav), 3)
                    AnalyticsTracker.instance.trackEvent("edit_order_tap", null, null)
                }
                is OrderType.EditStoreOrder -> {
                    payingState.value = true
                    G_2.l(paymentScope, null, null, EditOrderCoroutine(orderManager, orderType.order.orderId, viewModel, noteState, activity, loadingState, nav), 3)
                }
                is OrderType.NewRecurringOrder, is OrderType.EditRecurringOrder -> {
                    payingState.value = true
                    G_2.l(paymentScope, null, null, CreateOrderCoroutine(viewModel, orderManager, activity, orderType, loadingState, nav), 3)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            val card = selectedCardState.value as Card?
            if (card != null && card.needUpdate) {
                (submitState.value as PaymentController?)?.startAddCard(card)
            } else {
                payingState.value = true
                G_2.l(coroutineScope, null, null, PlaceOrderCoroutine(viewModel, orderManager, activity, onPlaced, loadingState, nav), 3)
            }
        }
    }
}

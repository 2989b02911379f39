/*
 * Handles the result of one payment-related interaction in one of three modes, chosen by which
 * public constructor is used. Each constructor has its own parameter order. The mode decides how
 * the shared Any-typed fields and the invoke argument are cast: a card-source outcome in mode 0, a
 * chosen Card in mode 1, and a cancellation reason String in mode 2. Modes 0 and 1 pass work to
 * the card payment helpers with the purchase state and order id. Mode 2 launches the order
 * cancellation coroutine with the tracking sheet and navigator.
 */
package app.payment2

import androidx.compose.runtime.MutableState
import app.checkout2.OnUpdateCard as AddCard
import app.checkout2.CardSource
import app.checkout2.PaymentController
import app.checkout2.OnCancelPayment as DeleteCard
import app.checkout2.OnPayOrder as PaySelected
import app.nav.Navigator
import app.payment2.SaveCardPaymentCoroutine as AddCardEffect
import app.payment2.ConfirmOrderCoroutine as CancelOrderEffect
import app.order.compose.sendAfterPaymentRequest as evaluateCard
import app.order.compose.handleCardPayment as payWithCard
import app.order.compose.setBooleanState as update
import app.order.request.OrderTrackingFragment
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.payment.Card
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// mode 0 handles payment results, mode 1 a selected card, mode 2 a cancellation reason
class PaymentResultHandler private constructor(
    private val mode: Int,
    private val order: Order,
    private val activity: BaseActivity,
    private val scope: CoroutineScope,
    private val paymentState: MutableState<Any?>,
    private val orderActions: PaymentViewModel,
    // purchase state in modes 0 and 1, tracking sheet in mode 2
    private val stateOrSheet: Any?,
    // order id in modes 0 and 1, navigator in mode 2
    private val orderIdOrNavigator: Any?
) : (Any) -> Unit {

    /**
     * Mode 0, where scope comes third and purchaseState last. OrderPaymentEffect uses it as the
     * PaymentController's result handler.
     */
    constructor(
        order: Order,
        activity: BaseActivity,
        scope: CoroutineScope,
        paymentState: MutableState<Any?>,
        orderActions: PaymentViewModel,
        orderId: String,
        purchaseState: MutableState<Any?>
    ) : this(0, order, activity, scope, paymentState, orderActions, purchaseState, orderId)

    /**
     * Mode 1 differs from mode 0 only in argument order, with purchaseState fourth and scope
     * fifth.
     */
    constructor(
        order: Order,
        activity: BaseActivity,
        paymentState: MutableState<Any?>,
        purchaseState: MutableState<Any?>,
        scope: CoroutineScope,
        orderActions: PaymentViewModel,
        orderId: String
    ) : this(1, order, activity, scope, paymentState, orderActions, purchaseState, orderId)

    /**
     * Mode 2 is recognised by scope coming first. OrderActionHandler passes it to the cancel
     * prompt.
     */
    constructor(
        scope: CoroutineScope,
        orderActions: PaymentViewModel,
        order: Order,
        activity: BaseActivity,
        paymentState: MutableState<Any?>,
        trackingSheet: OrderTrackingFragment,
        navigator: Navigator
    ) : this(2, order, activity, scope, paymentState, orderActions, trackingSheet, navigator)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(dst: Any) {
        // An argument whose type does not match the mode fails with a ClassCastException at the
        // cast.
        when (mode) {
            0 -> {
                val source = dst as CardSource
                val orderId = orderIdOrNavigator as String
                // Each takeIf passes the source on only if it is that outcome type. A branch whose
                // let ends in null lets the next check run.
                source.takeIf { it is PaySelected }?.let {
                    // The payment-state flag is set to true before the after-payment request is
                    // sent.
                    update(paymentState as MutableState<Boolean>, true)
                    it as PaySelected
                    it.data.toString()
                    evaluateCard(scope, orderActions, activity, paymentState as MutableState<Boolean>, orderId, order, "1", "1", it.data)
                } ?: source.takeIf { it is DeleteCard }?.let {
                    val purchaseState = stateOrSheet as MutableState<Any?>
                    it as DeleteCard
                    // After the cancel message is shown, payment proceeds with a card that has a
                    // null id and type 0.
                    activity.showInfoMessage(it.msg)
                    payWithCard(
                        scope,
                        paymentState as MutableState<Boolean>,
                        purchaseState as MutableState<PaymentController?>,
                        order,
                        Card(id = null, paymentType = 0),
                        activity,
                        orderId,
                        orderActions
                    )
                } ?: source.takeIf { it is AddCard }?.let {
                    val purchaseState = stateOrSheet as MutableState<Any?>
                    // The add-card coroutine runs on the shared scope and receives its own
                    // coroutine scope as its argument.
                    scope.launch {
                        AddCardEffect(
                            it,
                            orderActions,
                            order,
                            activity,
                            paymentState,
                            purchaseState,
                            scope,
                            orderId
                        )(this)
                    }
                }
            }

            1 -> {
                val card = dst as Card
                // Pays with the chosen card, using the purchase state and order id stored for this
                // mode.
                payWithCard(
                    scope,
                    paymentState as MutableState<Boolean>,
                    stateOrSheet as MutableState<PaymentController?>,
                    order,
                    card,
                    activity,
                    orderIdOrNavigator as String,
                    orderActions
                )
            }

            else -> {
                val reason = dst as String
                val trackingSheet = stateOrSheet as OrderTrackingFragment
                val navigator = orderIdOrNavigator as Navigator
                // Cancellation runs in a coroutine on the shared scope, so invoke returns before
                // it finishes.
                scope.launch {
                    CancelOrderEffect(
                        orderActions,
                        order,
                        reason,
                        activity,
                        paymentState,
                        trackingSheet,
                        navigator
                    )(this)
                }
            }
        }
    }
}

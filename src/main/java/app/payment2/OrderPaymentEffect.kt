/*
 * Runs payment setup for the order in orderState, which must be non-null or the !! throws. In
 * sequence, it may start detail observation and may show a payment-failure dialog. It then stores
 * a PaymentController with a mode-0 result handler in purchaseState and launches
 * PaymentStateEffect. Next it gives the payment-method sheet the order and a mode-1 card handler.
 * Last, it starts any pending payment details, which is why the controller must be stored first.
 */
package app.payment2

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.checkout2.PaymentController
import app.common.PaymentPurpose
import app.dialog.DialogConfig
import app.hilt.PaymentMethodFragment
import app.storage.UserStorage
import app.order.request.DriverRequestFragment
import app.ui3.DialogHelper
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderPaymentEffect(
    private val orderActions: PaymentViewModel,
    private val paymentMethodSheet: PaymentMethodFragment,
    private val orderState: MutableState<Order?>,
    private val context: Context,
    private val activity: BaseActivity,
    private val scope: CoroutineScope,
    private val paymentState: MutableState<Any?>,
    private val orderId: String,
    private val purchaseState: MutableState<Any?>
) {

    operator fun invoke() {

        val order = orderState.value!!
        order.orderId

        (order.isConfirmed() || order.isOnTheWay2())
            .takeIf { it && !DriverRequestFragment.isRequestShowing }
            ?.let {
                orderActions.viewModelScope.launch { orderActions.observeDetails() }
            }


        order.run {
            // The dialog needs a logged-in user, an unpaid order and a nonzero paymentType. Type 1
            // gets the mada title, and any other type gets the failure title.
            order.paymentType
                .takeIf { UserStorage.userStorage.isLoggedIn() && !isPaid() && it != 0 }
                ?.let {
                    val title = when (it) {
                        0 -> ""
                        1 -> context.getString(R.string.mada_card_title)
                        2 -> context.getString(R.string.payment_method_failed_title)
                        else -> context.getString(R.string.payment_method_failed_title)
                    }
                    return@let when {
                        title.isNotEmpty() && order.paymentOption == "MADA" -> title
                        title.isNotEmpty() -> title
                        else -> null
                    }
                }?.let { text ->
                    DialogConfig(context).apply {
                        type = 0
                        title = text
                        setMessage(R.string.payment_method_failed)
                        negativeText = context.getString(R.string.payment_method_cash)
                        setOkText(R.string.dialog_ok)
                        // Both buttons mark the order failed, and with cancelable false the dialog
                        // can only be closed through them.
                        onPositive = View.OnClickListener { orderActions.setFailed(order) }
                        onNegative = onPositive
                        cancelable = false
                    }.let(DialogHelper::show)
                }
        }

        purchaseState.value = PaymentController(
            activity,
            PaymentPurpose.PAY_ORDER,
            PaymentResultHandler(
                order,
                activity,
                scope,
                paymentState,
                orderActions,
                orderId,
                purchaseState
            )
        )


        scope.launch {
            PaymentStateEffect(orderActions, purchaseState)()
        }

        paymentMethodSheet.order = order
        // The field named orderId receives a mode-1 handler, which pays with whatever card the
        // sheet passes to it.
        paymentMethodSheet.orderId =
            PaymentResultHandler(
                order,
                activity,
                paymentState,
                purchaseState,
                scope,
                orderActions,
                orderId
            )

        // Pending details are started once and then cleared, so a later run does not start them
        // again.
        orderActions.paymentDetails
            ?.let { details ->
                details.toString()
                (purchaseState.value as PaymentController?)?.startPayment(details)
                orderActions.paymentDetails = null
            }
    }
}

package app.callbacks

import androidx.compose.runtime.MutableState
import app.order.compose.sendAfterPaymentRequest
import app.payment2.PaymentViewModel
import com.quanebex.core.model.orders.Order
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The result of the point-checkout page for [order]: its payment status is sent with the
 * after-payment callback as payment type 2.
 */
class PaymentResultCallback(
    private val order: Order,
    private val scope: CoroutineScope,
    private val viewModel: PaymentViewModel,
    private val activity: BaseActivity,
    private val loadingState: MutableState<*>,
    private val orderId: String,
) : (String) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(paymentStatus: String) {
        sendAfterPaymentRequest(
            scope, viewModel, activity, loadingState as MutableState<Boolean>, orderId, order, "2", paymentStatus, null
        )
    }
}

package app.map.events

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.cart.OrderManager
import app.checkout.OrderCheckoutViewModel
import app.checkout.submitConfirmationAltFlow
import app.checkout.submitNewConfirmationFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.Confirmation
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the order confirmation does once the payment session has answered with its token (empty
 * when there is none): it places the order. A recurring order is created or updated through the
 * recurring order endpoints, any other order through createorder. While the request runs
 * [loadingState] and [payingState] are set, so the order is not sent twice; a refusal shows its
 * message; the placed order goes into [submitState] and its id to [onPlaced], which moves on.
 */
class DefaultCallback(
    private val orderManager: OrderManager,
    @Suppress("unused") private val selectedCardState: MutableState<Any?>,
    private val submitState: MutableState<Any?>,
    @Suppress("unused") private val coroutineScope: CoroutineScope,
    private val payingState: MutableState<Any?>,
    private val viewModel: OrderCheckoutViewModel,
    private val activity: BaseActivity,
    private val onPlaced: (Any?) -> Unit,
    private val loadingState: MutableState<Any?>,
    @Suppress("unused") private val navigator: NavController,
    private val paymentScope: CoroutineScope,
    @Suppress("unused") private val noteState: MutableState<Any?>,
) : (Any?) -> Unit {

    override fun invoke(token: Any?) {
        payingState.value = true
        val statuses = if (orderManager.orderType.isRecurring()) {
            viewModel.submitNewConfirmationFlow(orderManager)
        } else {
            viewModel.submitConfirmationAltFlow(orderManager)
        }
        paymentScope.launch {
            statuses.collect { status ->
                loadingState.value = status is ApiStatus.Loading
                when (status) {
                    is ApiStatus.Error -> activity.showMessage(status.msg)
                    is ApiStatus.Success<*> -> {
                        submitState.value = status.data
                        onPlaced((status.data as? Confirmation)?.orderId)
                    }
                    else -> Unit
                }
            }
            payingState.value = false
        }
    }
}

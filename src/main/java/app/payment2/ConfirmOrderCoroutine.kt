/*
 * Builds a cold flow from LoadOrderFlow with the view model, the order's orderId and f, then
 * collects every emission with FunctionFlowCollector, which gets the activity, action state, state
 * and the v_2 value.
 */
package app.payment2

import androidx.compose.runtime.MutableState
import app.order.request.OrderTrackingFragment
import com.quanebex.core.model.orders.Order
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.nav.v_2

class ConfirmOrderCoroutine(
    private val viewModel: PaymentViewModel,
    private val paymentMethod: Order,
    private val f: String,
    private val activity: BaseActivity,
    private val action: MutableState<*>,
    private val state: OrderTrackingFragment,
    private val orderId: v_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = paymentMethod.orderId
        // Collection suspends until LoadOrderFlow's block returns, and each invoke runs the load
        // again.
        flow(LoadOrderFlow(viewModel, data, f)).collect(FunctionFlowCollector(activity, action, state, orderId))
    }
}

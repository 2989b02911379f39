package app.payment2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.order.compose.dismissActiveOrderSheet
import app.order.compose.setBooleanState
import app.order.request.OrderTrackingFragment
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the statuses of cancelling an order: the loading flag follows them, an error shows its
 * message, and once the order is cancelled its tracking sheet and the order screen close.
 */
class FunctionFlowCollector(
    private val activity: BaseActivity,
    private val loadingState: MutableState<*>,
    private val trackingSheet: OrderTrackingFragment,
    private val navController: NavController,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val status = value as ApiStatus<*>
        setBooleanState(loadingState as MutableState<Boolean>, status is ApiStatus.Loading)
        when (status) {
            is ApiStatus.Error -> activity.showMessage(status.msg)
            is ApiStatus.Success -> dismissActiveOrderSheet(trackingSheet, navController)
            else -> {}
        }
    }
}

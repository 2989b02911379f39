/*
 * Collects the view model's confirmation flow for the order through SafeFlow. Each status goes to
 * ConfirmationStatusCollector, which also receives the activity, callback, order manager, loading
 * state and navigator.
 */
package app.checkout

import app.cart.OrderManager
import app.flow.SafeFlow
import app.nav.Navigator
import com.quanebex.lib.components.base.BaseActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.quanebex.core.model.api.ApiStatus

class PlaceOrderCoroutine(
    private val viewModel: OrderCheckoutViewModel,
    private val orderManager: OrderManager,
    private val activity: BaseActivity,
    private val callback: (Any?) -> Unit,
    private val loadingState: MutableState<Any?>,
    private val navigator: Navigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast only fixes the element type the compiler sees. Generics are erased, so the
        // emitted elements are not checked at this point.
        SafeFlow(viewModel.submitConfirmationAltFlow(orderManager) as Flow<ApiStatus<*>>).collect(
            ConfirmationStatusCollector(
                activity,
                callback,
                orderManager,
                loadingState,
                navigator
            )
        )
    }
}

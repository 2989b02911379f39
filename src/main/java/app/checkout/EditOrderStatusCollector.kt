/*
 * Handles the statuses of an order edit. The loading flag is passed on first. An Error then shows
 * a dialog that cannot be dismissed or cancelled, and a Success defers a ClickHandler and logs one
 * edit_order event.
 */
package app.checkout

import app.cart.OrderManager
import app.checkout2.AnalyticsTracker
import app.dialog.DialogConfig
import app.dialog.DialogNegativeListener
import app.dialog.DialogPositiveListener
import app.nav.Navigator
import app.ui3.DialogHelper
import app.ui.content.ClickHandler
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.lib.components.base.BaseActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class EditOrderStatusCollector(
    private val activity: BaseActivity,
    private val loadingState: MutableState<Any?>,
    private val orderManager: OrderManager,
    private val navigator: Navigator
): FlowCollector<ApiStatus<*>>  {
    override suspend fun emit(value: ApiStatus<*>) {
        val isLoading = value is ApiStatus.Loading
        OrderNavigation.setFlag(loadingState, isLoading)
        when {
            value is ApiStatus.Error -> {
                DialogHelper.show(
                    DialogConfig(activity).apply {
                        style = 0
                        title = value.msg.msg
                        setOkDefault()
                        // Both listeners carry code 1, while the create-order collector passes 2
                        // to the same listener types.
                        positiveListener = DialogPositiveListener(orderManager, navigator, 1)
                        onDismiss = DialogNegativeListener(orderManager, navigator, 1)
                        dismissible = false
                        showCheckbox = false
                        cancelable = false
                    }
                )
            }
            value is ApiStatus.Success<*> -> {
                // The handler, with the success data and code 7, waits for the activity
                // transition, but the edit_order event is logged right away.
                activity.runAfterTransition(ClickHandler(value.data, orderManager, navigator, 7)::invoke)
                AnalyticsTracker.instance.trackEvent("edit_order", null, null)
            }
            // Only Loading gets here, so loadingState becomes true on top of setFlag having
            // received true.
            isLoading -> loadingState.value = true
        }
    }
}

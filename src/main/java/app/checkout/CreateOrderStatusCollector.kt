/*
 * Reacts to each ApiStatus from the create-order flow. It first passes the loading flag to
 * OrderNavigation, then picks one branch. On Error it shows a dialog that cannot be dismissed or
 * cancelled. On Success it defers a ClickHandler until the activity transition and logs an
 * analytics event.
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
import com.quanebex.core.model.orders.OrderType
import com.quanebex.lib.components.base.BaseActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderStatusCollector(
    private val activity: BaseActivity,
    private val orderType: OrderType,
    private val loadingState: MutableState<Any?>,
    private val orderManager: OrderManager,
    private val navigator: Navigator
): FlowCollector<ApiStatus<*>>  {
    override suspend fun emit(value: ApiStatus<*>) {
        val isLoading = value is ApiStatus.Loading
        // This runs for every status, so a Success or Error status passes false here before its
        // branch runs.
        OrderNavigation.setFlag(loadingState, isLoading)
        when {
            value is ApiStatus.Error -> {
                DialogHelper.show(
                    DialogConfig(activity).apply {
                        style = 0
                        title = value.msg.msg
                        setOkDefault()
                        // The OK and dismiss listeners are built from the same orderManager,
                        // navigator and code 2.
                        positiveListener = DialogPositiveListener(orderManager, navigator, 2)
                        onDismiss = DialogNegativeListener(orderManager, navigator, 2)
                        dismissible = false
                        showCheckbox = false
                        cancelable = false
                    }
                )
            }
            value is ApiStatus.Success<*> -> {
                // The invoke reference carries the success data and code 7, and runs only when
                // runAfterTransition calls it.
                activity.runAfterTransition(
                    ClickHandler(
                        value.data,
                        orderManager,
                        navigator,
                        7
                    )::invoke
                )

                // Only NewRecurringOrder logs created_recurring_order; every other order type logs
                // edited_recurring_order.
                val eventName = if (orderType == OrderType.NewRecurringOrder)
                    "created_recurring_order"
                else
                    "edited_recurring_order"

                AnalyticsTracker.instance.trackEvent(eventName, null, null)
            }
            // Only Loading reaches this branch, because Error and Success match first, so
            // loadingState is set to true after setFlag has already received true.
            isLoading -> loadingState.value = true
        }
    }
}

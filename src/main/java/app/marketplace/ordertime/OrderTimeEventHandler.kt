/*
 * Maps each time-screen event to an action. Choosing now or a slot continues the order with an
 * OrderTime. Choosing a day stores it and reloads that day's slots. Other events move to the
 * recurring screen or go back. The selected day is shared state: a day event writes it, and a
 * later slot event reads its date, so the order date follows the last day the user picked.
 */
package app.marketplace.ordertime

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.gasable.R
import app.collectors.MarketplaceViewModel
import app.cart.OrderManager
import com.quanebex.lib.components.base.BaseActivity

class OrderTimeEventHandler(
    val context: Context,
    val navController: NavController,
    val selectedDay: MutableState<Day?>,
    val orderManager: OrderManager,
    val recurring: Boolean,
    val activity: BaseActivity,
    val viewModel: MarketplaceViewModel
) : (TimeEvents) -> Unit {
    override fun invoke(event: TimeEvents) {
        when (event) {
            is NowSelected -> {
                // The now choice is built as an urgent order, with the localized now label and
                // today's date.
                OrderScreenUtils.continueOrder(
                    orderManager,
                    recurring,
                    navController,
                    activity,
                    viewModel,
                    OrderTime(
                        context.getString(R.string.now),
                        isUrgent = true,
                        date = Day.getDateOfNow()
                    )
                )
            }

            is ClickHandler -> {
                // The day is stored before loading, so a slot chosen afterwards is dated with this
                // day; force = true asks for a reload even for the same day.
                selectedDay.value = event.day
                OrderScreenUtils.loadTimeSlots(
                    orderManager,
                    viewModel,
                    event.day.date,
                    force = true
                )
            }

            is BaseViewModel -> {
                // If no day has been selected, the order time gets an empty date string.
                OrderScreenUtils.continueOrder(
                    orderManager,
                    recurring,
                    navController,
                    activity,
                    viewModel,
                    OrderTime(event.timeSlot.time, event.timeSlot.id, selectedDay.value?.date ?: "")
                )
            }

            is MapViewModel -> {
                // Navigate to the recurring order time screen
                navController.navigate("recurring_order_time")
            }

            is BackClicked -> {
                // Goes back one destination on the screen's navigation stack.
                navController.popBackStack()
            }
        }
    }
}

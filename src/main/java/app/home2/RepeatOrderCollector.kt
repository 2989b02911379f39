/*
 * Turns the product list returned for a repeated order into a new order, or tells the user that no
 * products are available. For each emitted list, emit first hides the loading indicator shown by
 * the caller. It then either fills the order state and navigates to the products route, or shows a
 * dialog whose positive button passes control to RepeatOrderDialogListener.
 */
package app.home2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController
import app.checkout2.AnalyticsTracker
import app.dialog.DialogConfig
import app.collectors.MarketplaceViewModel
import app.repeat.RepeatOrderDialogListener
import app.ui3.DialogHelper
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.core.model.orders.OrderType
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import app.cart.OrderStep

class RepeatOrderCollector(
    private val context: Context,
    private val order: Order,
    private val orderViewModel: MarketplaceViewModel,
    private val marketplaceViewModel: NavController,
    private val areaIdState: MutableIntState
) : FlowCollector<List<Product2>> {


    override suspend fun emit(value: List<Product2>) {
        val activity = context.activity() as BaseActivity
        activity.hideLoading()

        // An empty list means nothing can be reordered, so only the dialog is shown and the order
        // state is left untouched.
        if (value.isNotEmpty()) {
            AnalyticsTracker.instance.trackEvent("repeat_order_tap")

            // The order time is chosen in three steps. The original time is used if it is still
            // valid. Otherwise the same preferred time is moved to today's date if that is valid.
            // If neither holds, the time is null.
            val orderTime = if (order.isTimeValid()) {
                OrderTime(
                    order.preferredTime,
                    order.timeSlotId.orEmpty(),
                    order.preferredDate,
                    order.isUrgent()
                )
            } else if (order.isTimeValid(Day.getDateOfNow())) {
                OrderTime(
                    order.preferredTime,
                    order.timeSlotId.orEmpty(),
                    Day.getDateOfNow(),
                    order.isUrgent()
                )
            } else {
                null
            }

            // A driver id that does not parse as an integer becomes null. The final flag is true
            // if any returned product can be installed.
            orderViewModel.orderState.placeOrder(
                OrderType.RepeatOrder(order.orderId),
                orderTime,
                value,
                order.driverId?.toIntOrNull(),
                order.noteToDriver.orEmpty(),
                value.any { it.canInstall }
            )
            // The category id is left empty, so area 4 gives "products/4?categoryId=".
            val newRoute =
                "products/${areaIdState.intValue}?categoryId="
            // The tab is set to PRODUCTS before navigating, so the destination opens on that step.
            orderViewModel.tab.value = OrderStep.PRODUCTS
            marketplaceViewModel.navigate(newRoute)
        } else {
            // show dialog
            val config = DialogConfig(context).apply {
                type = 0
                // The title is cleared first and then set from the resource on the next line.
                title = ""
                setTitle(R.string.order_repeat_no_products)
                setOkText(R.string.order_repeat_place)
                setCancelText(R.string.dialog_cancel)
                positiveListener =
                    RepeatOrderDialogListener(
                        orderViewModel, marketplaceViewModel, areaIdState
                    )

                cancelable = true
                dismissible = true

            }
            DialogHelper.show(config)
        }
    }
}

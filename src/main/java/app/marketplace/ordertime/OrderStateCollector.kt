/*
 * Turns each emitted time-slot UI state into changes on the order-time screen: the loading flag,
 * an error message, a fully-booked dialog, or a new slot list and prices. Every change writes into
 * the Compose state holders passed in, so the screen that owns them recomposes. The view model,
 * order manager, dates and selected date are not read here. They are only handed to handleEvent
 * when the dialog's positive button reports a date.
 */
package app.marketplace.ordertime

import android.view.Gravity
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dialog.DialogConfig
import app.hilt.ViewClickListener
import app.orders.FullyBooked
import app.orders.InitialState as Loading
import app.orders.MessageError2
import app.orders.SlotsLoaded
import app.orders.TimeSlotsState
import app.ui.account.handleEvent
import app.ui3.DialogHelper
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.TimeSlot
import com.quanebex.gasable.R
import app.collectors.MarketplaceViewModel
import app.cart.OrderManager
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

class OrderStateCollector(
    val activity: BaseActivity,
    val timeSlots: SnapshotStateList<TimeSlot>,
    val loading: MutableState<Boolean>,
    val dates: SnapshotStateList<Day>,
    val orderManager: OrderManager,
    val viewModel: MarketplaceViewModel,
    val selectedDate: MutableState<Day?>,
    val totalAmount: MutableDoubleState,
    val remainingAmount: MutableDoubleState
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a TimeSlotsState throws ClassCastException here and ends the
        // collection.
        val uiState = value as TimeSlotsState
        // Only the Loading state sets the flag to true, and every other state clears it before its
        // branch runs.
        loading.value = uiState is Loading
        if (loading.value) {
            loading.value = true
        } else if (uiState is MessageError2) {
            activity.showMessage(uiState.message)
        } else if (uiState is FullyBooked) {
            val response = uiState.response

            // When the screen is fully booked, a dialog shows the response message. Its positive
            // button passes a chosen date string to handleEvent.
            DialogHelper.show(
                DialogConfig(activity).apply {
                    style = 0
                    setNeutralText(R.string.fully_booked_today)
                    setTitle(R.string.fully_booked_today_desc)
                    titleGravity = Gravity.START
                    checkboxText = response.msg
                    messageGravity = Gravity.START
                    setOkDefault()
                    positiveListener = ViewClickListener(
                        13,
                        response,
                        { date: String -> handleEvent(date, orderManager, viewModel, dates, selectedDate as MutableState<Day>) }
                    )
                    dismissible = true
                    showCheckbox = false
                    cancelable = false
                }
            )

        } else if (uiState is SlotsLoaded) {
            // Prices are taken only while totalAmount is still 0.0. With a first load at
            // nightShiftPrice 5.0 and a later one at 7.0, it stays 5.0. A first load at 0.0 leaves
            // it open to the next load.
            if (totalAmount.value == 0.0) {
                totalAmount.value = uiState.nightShiftPrice
                remainingAmount.value = uiState.expressDeliveryPrice
            }
            // Clearing and then adding replaces the whole list, so slots from an earlier date do
            // not stay shown.
            timeSlots.clear()
            timeSlots.addAll(uiState.timeSlots as List<TimeSlot>)
        } else {
            // A TimeSlotsState of any other kind throws and ends the collection.
            throw NoWhenBranchMatchedException()
        }
    }
}

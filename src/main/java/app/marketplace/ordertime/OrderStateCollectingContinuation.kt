/*
 * Suspends while it collects the view model's UI state flow, and hands every emitted state to an
 * OrderStateCollector built from the given screen state holders. The call returns only when the
 * flow completes, or ends when the calling coroutine is cancelled.
 */
package app.marketplace.ordertime

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.TimeSlot
import app.collectors.MarketplaceViewModel
import app.cart.OrderManager
import com.quanebex.lib.components.base.BaseActivity

suspend fun collectOrderState(
    viewModel: MarketplaceViewModel,
    activity: BaseActivity,
    timeSlots: SnapshotStateList<TimeSlot>,
    loading: MutableState<Boolean>,
    days: SnapshotStateList<Day>,
    orderManager: OrderManager,
    selectedDay: MutableState<Day?>,
    totalAmount: MutableDoubleState,
    remainingAmount: MutableDoubleState
) {
    // Arguments go in the collector's constructor order, so days becomes its dates and selectedDay
    // becomes its selectedDate.
    viewModel.uiState.collect(
        OrderStateCollector(
            activity,
            timeSlots,
            loading,
            days,
            orderManager,
            viewModel,
            selectedDay,
            totalAmount,
            remainingAmount
        )
    )
}

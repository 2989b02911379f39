/*
 * Starts the time-slot request stream for the current user and draft and collects it into a
 * LoadingStateCollector, which receives the login-prompt and selected-slot states. The function
 * suspends until the collection ends.
 */
package app.marketplace.ordertime

import androidx.compose.runtime.MutableState
import app.cart.OrderManager
import app.collectors.MarketplaceViewModel
import app.storage.UserStorage
import com.quanebex.core.model.orders.TimeSlot
import com.quanebex.lib.components.base.BaseActivity

internal suspend fun TimeSlotLoader(viewModel: MarketplaceViewModel, activity: BaseActivity, orderDraft: OrderManager, showLoginPrompt: MutableState<Boolean>, selectedTimeSlot: MutableState<TimeSlot?>) {
    // When no user is signed in, an empty user id is sent.
    val userId = UserStorage.userStorage.currentUser()?.userId ?: ""
    val state = viewModel.loadedCount.intValue
    val products = orderDraft.getProducts(true)
    viewModel.timeSlotRequests(userId, state, products).collect(LoadingStateCollector(showLoginPrompt, selectedTimeSlot))
}

/*
 * Drives the order-time screen. OrderScreen takes the shared draft from the view model and runs
 * three one-shot effects: order-state collection, open tracking and the day-list load. It draws
 * the details screen only once days exist, giving it lambdas and an event handler. continueOrder
 * stores the chosen time and then goes either to confirmation or to the login flow for guests.
 * loadTimeSlots starts a slot request through the view model's scope.
 */
package app.marketplace.ordertime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.cart.OrderManager
import app.checkout.guestOrderManager
import app.collectors.MarketplaceViewModel
import androidx.compose.runtime.currentComposer
import app.util.AppUtils.Companion.OrderDetailsScreen
import app.orders.InitialState as LoadingState
import app.storage.UserStorage
import app.ui.findActivity
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.orders.TimeSlot
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.launch

object OrderScreenUtils {
    @Composable
    fun OrderScreen(navController: NavController, viewModel: MarketplaceViewModel) {
        val context = LocalContext.current
        // The as-cast throws if the hosting activity is not a BaseActivity.
        val activity = context.findActivity() as BaseActivity
        val scope = rememberCoroutineScope()
        // The currency the slot prices are shown in.
        val currency = remember { UserStorage.userStorage.getUserDetails()?.currencyIso ?: "" }
        // Login status is read once per entry into composition and is not refreshed while the
        // screen stays shown.
        val isLoggedIn = remember { UserStorage.userStorage.isLoggedIn() }
        val showLoginPrompt = remember { mutableStateOf(false) }
        val orderDraft = remember { viewModel.orderState }
        val timeSlots = remember { mutableStateListOf<TimeSlot>() }
        val availableDays = remember { mutableStateListOf<Day>() }
        // The selection states belong to the draft, so DayListLoader, the event handler and later
        // screens read and write the same holders.
        val selectedDay = remember { orderDraft.selectedDay }
        val selectedTimeSlot = remember { orderDraft.selectedTimeSlot }
        // These start at 0.0 and are passed as state holders into collectOrderState.
        val latitude = remember { mutableDoubleStateOf(0.0) }
        val longitude = remember { mutableDoubleStateOf(0.0) }
        // With the key Unit, each effect runs once when the screen enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(key1 = Unit, block = { collectOrderState(viewModel, activity, timeSlots, showLoginPrompt, availableDays, orderDraft, selectedDay, latitude, longitude) })
        LaunchedEffect(key1 = Unit, block = { trackDateTimeslotsOpen() })
        LaunchedEffect(key1 = Unit, block = { DayListLoader(orderDraft, context, availableDays, timeSlots, selectedDay, viewModel, scope, activity, showLoginPrompt, selectedTimeSlot) })
        // availableDays is a snapshot list, so DayListLoader's addAll triggers the recomposition
        // that first shows the screen.
        if (availableDays.isNotEmpty()) {
            OrderDetailsScreen(
                { showLoginPrompt.value },
                currency,
                { selectedDay.value != null && selectedTimeSlot.value != null },
                { isLoggedIn },
                { longitude.doubleValue },
                { latitude.doubleValue },
                { timeSlots },
                availableDays as h0.t_2,
                { selectedDay.value },
                remember(orderDraft, navController, activity, viewModel, context) {
                    // The handler is rebuilt only when one of the remember keys changes.
                    OrderTimeEventHandler(context, navController, selectedDay, orderDraft, isLoggedIn, activity, viewModel)
                } as (Any?) -> Unit,
                currentComposer,
                0
            )
        }
    }

    /**
     * The draft is updated before navigating, so whichever screen comes next sees the chosen
     * orderTime and a non-recurring type.
     */
    fun continueOrder(orderDraft: OrderManager, login: Boolean, navController: NavController, activity: BaseActivity, viewModel: MarketplaceViewModel, orderTime: OrderTime) {
        orderDraft.orderTime = orderTime
        orderTime.toString()
        if (orderDraft.orderType.isRecurring()) {
            orderDraft.orderType = OrderType.NewOrder
        }
        if (login) {
            navController.navigate("order_confirm")
        } else {
            // For guests, the draft is parked in guestOrderManager, and the user activity is
            // opened with login and guest-confirmation flags. order_country_id may be null when no
            // location is stored.
            guestOrderManager = orderDraft
            val extras = android.os.Bundle()
            extras.putBoolean("login", true)
            extras.putBoolean("confirm_guest_order", true)
            val cc = UserStorage.userStorage.userLocation()?.country?.countryId
            extras.putString("order_country_id", cc)
            extras.putInt("order_area_id", viewModel.loadedCount.intValue)
            activity.navigateToDefaults("com.quanebex.gasable.user.UserActivity", bundle = extras)
        }
    }

    /**
     * Products and the order-time id are read up front. Unless force is set, the call returns when
     * the current slot state is LoadingState. The request is launched in viewModelScope, so it
     * outlives the composable. DayListLoader always passes force=true.
     */
    fun loadTimeSlots(orderDraft: OrderManager, viewModel: MarketplaceViewModel, date: String, force: Boolean) {
        val products = orderDraft.getProducts(true)
        val orderTimeId = orderDraft.getOrderTimeId()
        // Unless forced, skip while a request is still loading
        if (!force && viewModel.timeSlotsState.asLiveData().value is LoadingState) {
            return
        }
        viewModel.viewModelScope.launch {
            viewModel.loadTimeSlots(date, products, orderTimeId)
        }
    }

}

/*
 * Keeps the repositories the home flow uses and the Compose and flow state its screens read, and
 * starts store loading on viewModelScope.
 */
package app.home

import app.orders.AppRepository
import app.orders.OrdersState
import app.orders.RetrofitApiClient
import app.orders.RecurringOrderViewModel
import app.orders.UserDetailsViewModel
import app.payment.ui.DialogBottomBinding
import state.HomeUiState as UiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * StoreViewModel — holds the marketplace, order, user and app repositories and the home screen state.
 */
class StoreViewModel(
    val marketplaceRepository: RetrofitApiClient,
    val orderRepository: RecurringOrderViewModel,
    val userRepository: UserDetailsViewModel,
    val appRepository: AppRepository,
) : ViewModel() {

    // combined UI state
    val uiState: UiState = UiState().apply {
        // Everything below is a fixed starting value: logged out, not a guest, offline,
        // unverified, no orders and a zero balance.
        appVersion = "Version : %s %s".format("release", "2.9.9")
        language = mutableStateOf("english")
        isLoggedIn = mutableStateOf(false)
        isGuest = mutableStateOf(false)
        userName = mutableStateOf("Happy User")
        balance = mutableStateOf("0.00")
        currency = mutableStateOf("SAR")
        isOnline = mutableStateOf(false)
        hasOrders = mutableStateOf(false)
        isVerified = mutableStateOf(false)
    }

    val selectedStore = mutableStateOf<Any?>(null)

    /**
     * These expose repository members under home-screen names: userBalance comes from
     * sensorUpdated and orderCount from orderDetails.
     */
    val userName          = userRepository.userDetails
    val userBalance       = userRepository.sensorUpdated
    val orderCount        = orderRepository.orderDetails

    /**
     * Starts as Idle, and LoadStoreLambda sets it back to Idle at the start of every load.
     */
    val loadingState: MutableStateFlow<OrdersState> = MutableStateFlow(OrdersState.Idle)

    val snapshotState = h0.t_2()

    val lastUpdatedShopId = mutableStateOf<String?>(null)

    /**
     * Each call launches a new coroutine on viewModelScope, so overlapping calls run concurrently,
     * and all of them are cancelled when the view model is cleared. A null storeId is passed on
     * unchanged to CategoriesLoader.
     */
    fun loadStore(storeId: String?) {
        viewModelScope.launch(block = LoadStoreLambda(this, storeId))
    }
}

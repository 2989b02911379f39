/*
 * Reacts to home-screen flow values according to their kind. A driver-call value drives the
 * driver-request and rescheduled-order dialogs. A refreshed user location resets area, store and
 * cart state. A pending review is resolved into an order, which is then opened for review. The
 * activity is the shared state, and its view models, fragments and static request flag are read
 * and changed directly. The review path reuses this class by collecting the review flow into a
 * kind 2 instance, and each value is cast to the type its kind expects, so a value of another type
 * fails at the cast.
 */
package app.home

import app.cart.CartManager
import app.cart.OrderManager
import app.collectors.MarketplaceViewModel
import com.quanebex.core.model.app.PendingReview
import com.quanebex.core.model.location.UserLocation
import com.quanebex.core.model.orders.DriverCall
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.OrderType
import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.order.request.DriverRequestFragment
import settings.ReviewFlowBuilder

// kind 0: driver calls, 1: user location, 2: order to review, else: pending review
internal class HomeEventCollector(private val activity: HomeActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val call = value as DriverCall?
                if (call == null) return
                val driverRequestFragment = activity.driverRequestFragment
                val orderRescheduledFragment = activity.orderRescheduledFragment
                if (call.hasActiveRequest()) {
                    call.hasActiveRequest()
                    call.toString()
                    // An active request takes priority over the rescheduled dialog, so the
                    // rescheduled dialog is closed first.
                    if (orderRescheduledFragment.isVisible) {
                        orderRescheduledFragment.dismiss()
                    }
                    // Both the fragment's visibility and the static flag must be clear, so a
                    // request already on screen or being shown is not shown again.
                    if (!driverRequestFragment.isVisible && !DriverRequestFragment.isRequestShowing) {
                        driverRequestFragment.driverCall = call
                        // The flag is set before show so that an emission arriving before the
                        // fragment is visible still sees it.
                        DriverRequestFragment.isRequestShowing = true
                        driverRequestFragment.show(activity.getSupportFragmentManager(), "Driver Request")
                    }
                } else if (call.type == 5) {
                    call.toString()
                    if (DriverRequestFragment.isRequestShowing) {
                        driverRequestFragment.closeRequest()
                    }
                    orderRescheduledFragment.driverNumber = call.driverNumber ?: ""
                    orderRescheduledFragment.show(activity.getSupportFragmentManager(), "Call Driver")
                } else if (DriverRequestFragment.isRequestShowing) {
                    driverRequestFragment.closeRequest()
                }
                // The handled call is cleared to null. A state flow skips values equal to its
                // current one, so without this step a later identical call would not be emitted
                // again.
                activity.ordersViewModel.stateFlow.value = null
            }
            1 -> {
                val location = value as UserLocation
                // Area, search text and loaded count are pushed from the location only when the
                // preference is off. An area without an id becomes 0.
                if (!activity.isPreferenceEnabled()) {
                    val areaId = location.area?.areaId ?: 0
                    val locationViewModel = activity.addressViewModel
                    locationViewModel.isLoading.value = true
                    locationViewModel.searchText.value = location.areaAddress
                    activity.checkoutViewModel.loadedCount.value = areaId
                }
                val details = activity.getUserDetails()
                var country = details?.countryId
                // The user's own country wins over the location's country. loadStore may still
                // receive null when neither is set.
                if (country == null) {
                    country = location.country?.countryId
                }
                activity.homeViewModel.loadStore(country)
                // A location change starts a fresh new-order cart capped at the marketplace item
                // limit and drops cached search results.
                activity.checkoutViewModel.orderState = OrderManager(
                                CartManager(MarketplaceViewModel.getItemsLimit()), OrderType.NewOrder
                )
                activity.checkoutViewModel.searchState.cache.clear()
            }
            2 -> {
                val order = value as Order
                // The selected order is set before showOrderReview is called.
                activity.settingsViewModel.selectedOrder.value = order
                activity.showOrderReview()
            }
            else -> {
                val review = value as PendingReview
                // The review id is turned into a flow whose values go through the kind 2 branch.
                // This call suspends until that flow completes.
                flow(ReviewFlowBuilder(
                                activity.settingsViewModel, review.id
                )).collect(HomeEventCollector(activity, 2));
            }
        }
    }
}

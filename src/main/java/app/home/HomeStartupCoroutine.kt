/*
 * Runs startup work after the home screen opens, in staggered half-second steps, re-reading user
 * details at each step. It launches confirmed-order and repeat-order jobs in their view model
 * scopes, so they are not tied to this coroutine. It then starts the delayed review check once per
 * raised reminder flag, and requests a recurring order chosen by intent extras or user details.
 */
package app.home

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.reminder.AppFlags
import socket.ConfirmedOrdersJob

internal suspend fun homeStartupCoroutine(activity: HomeActivity) {
    kotlinx.coroutines.delay(500);
    if (activity.getUserDetails()?.hasConfirmedOrders == true) {
        val socketViewModel = activity.ordersViewModel
        socketViewModel.viewModelScope.launch(block = ConfirmedOrdersJob(socketViewModel))
    }
    delay(500);
    if (activity.getUserDetails()?.isRepeatOrderAvailable == true) {
        val homeViewModel = activity.homeViewModel
        homeViewModel.viewModelScope.launch(block = ObserveOrderLambda(homeViewModel))
    }
    kotlinx.coroutines.delay(500);
    val priceLayout = activity.isPreferenceEnabled();
    if (priceLayout) {
        val reminderPending = AppFlags.reminderPending;
        if (reminderPending) {
            // The flag is cleared before launching, so the review check runs once per time the
            // flag is raised.
            AppFlags.reminderPending = false;
            activity.lifecycleScope.launch {
                homeDelayedCoroutine(activity)
            };
        }
    }
    // The update extra is checked first and passes true. The plain extra passes false, and a
    // missing value throws at the non-null assertion.
    if (activity.intent.hasExtra("update_recurring_order")) {
        val recurringOrderId = activity.intent.getStringExtra("update_recurring_order");
        activity.homeViewModel.orderRepository.requestRecurringOrder(recurringOrderId!!, true);
    } else if (activity.intent.hasExtra("recurring_order")) {
        val recurringOrderId = activity.intent.getStringExtra("recurring_order");
        activity.homeViewModel.orderRepository.requestRecurringOrder(recurringOrderId!!, false);
    } else {
        val showRecurringPopup = activity.getUserDetails()?.showRecurringPopup;
        if (showRecurringPopup == true) {
            // Loading is shown here and hidden by HomeObserver when the recurring order arrives. A
            // missing recurring id is sent as an empty string.
            activity.showLoading();
            val homeViewModel = activity.homeViewModel
            val recurringId = activity.getUserDetails()?.recurringId ?: ""
            homeViewModel.orderRepository.requestRecurringOrder(recurringId, false);
        }
    }
}

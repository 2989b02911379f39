/*
 * Sends every value of the orders view model's state flow to HomeEventCollector's driver-call
 * branch.
 */
package app.home

import com.quanebex.gasable.home.HomeActivity

internal suspend fun homeActivityCoroutine(activity: HomeActivity) {
    activity.ordersViewModel.stateFlow.collect(HomeEventCollector(activity, 0));
}

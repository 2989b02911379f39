/*
 * Sends each address refresh event to HomeEventCollector's user-location branch until cancelled.
 */
package app.home

import com.quanebex.gasable.home.HomeActivity

internal suspend fun pendingAreaCoroutine(activity: HomeActivity) {
    activity.addressViewModel.refreshEvents.collect(HomeEventCollector(activity, 1));
}

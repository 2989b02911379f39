/*
 * Collects the flow that orderFlow builds from the home view model and order id into
 * OrderLoadCollector.
 */
package app.home

import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.flow.flow

internal suspend fun orderLoadCoroutine(activity: HomeActivity, orderId: String) {
    (orderFlow(
            activity.homeViewModel, orderId
    )).collect(OrderLoadCollector(activity));
}

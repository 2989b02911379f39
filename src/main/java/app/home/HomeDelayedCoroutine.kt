/*
 * Waits two seconds, then routes each pending review to HomeEventCollector's review branch.
 */
package app.home

import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.delay

internal suspend fun homeDelayedCoroutine(activity: HomeActivity) {
    delay(2000);
    activity.settingsViewModel.pendingReviews.collect(
            HomeEventCollector(activity, 3)
    );
}

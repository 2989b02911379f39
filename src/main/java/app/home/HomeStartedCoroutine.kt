/*
 * Collects area-refresh events each time the activity reaches STARTED, cancelling the collection
 * when the activity drops below STARTED.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quanebex.gasable.home.HomeActivity

internal suspend fun homeStartedCoroutine(activity: HomeActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        pendingAreaCoroutine(activity)
    };
}

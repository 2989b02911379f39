/*
 * Turns each ApiStatus from a feedback submission into effects on the activity. The loading
 * indicator follows Loading. Error shows its message and calls onRetry. Success runs onSuccess
 * after the activity's transition and logs the rating as an analytics event.
 */
package app.feedback2

import app.checkout2.AnalyticsTracker as AnalyticsLogger
import android.widget.Toast
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

class FeedbackResultCollector(
    private val activity: BaseActivity,
    private val onRetry: () -> Unit,
    private val rating: Int,
    private val onSuccess: () -> Unit
) : FlowCollector<ApiStatus<*>> {

    override suspend fun emit(value: ApiStatus<*>) {
        val status = value
        val isLoading = status is ApiStatus.Loading
        // Any status other than Loading, including Error and Success, hides the indicator.
        if (isLoading) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
        if (status is ApiStatus.Error) {
            Toast.makeText(activity, status.msg.msg, Toast.LENGTH_SHORT).show()
            onRetry()
        } else if (status is ApiStatus.Success) {
            activity.runAfterTransition { onSuccess() }
            AnalyticsLogger.instance.trackEvent("feedback_rating", "rating", rating.toString())
        }
    }
}

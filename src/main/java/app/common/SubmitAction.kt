package app.common

import android.content.Context
import app.reminder.ReminderHelper
import app.settings.ApiStatusCollector
import app.settings.SettingsViewModel
import app.settings.UserFetchFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import resources.StringResources

/**
 * Collects the statuses of the language update ([kind] 1) sent for [language]: once the backend
 * took it, the user's details are fetched again and [ApiStatusCollector] stores them and switches
 * the app to [language]; a refusal is shown and [onDismiss] runs.
 */
class SubmitAction(
    private val kind: Int,
    private val language: String,
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val onDismiss: () -> Unit,
) : FlowCollector<ApiStatus<Any>> {
    override suspend fun emit(value: ApiStatus<Any>) {
        val activity = StringResources.activityOf(context) as BaseActivity
        when (value) {
            is ApiStatus.Loading -> activity.showLoading()
            is ApiStatus.Error -> {
                activity.hideLoading()
                ReminderHelper.showCookie(activity, value.msg)
                onDismiss()
            }
            is ApiStatus.Success -> flow(UserFetchFlow(viewModel)).collect(ApiStatusCollector(context, onDismiss, language))
        }
    }
}

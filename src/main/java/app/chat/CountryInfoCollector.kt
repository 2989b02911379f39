/*
 * Reacts to each country-info status that LoadCountryCoroutine collects. Loading shows the
 * activity's overlay and every other status hides it. On success, it either connects the support
 * socket or shows a dialog with the support working hours. On error, it shows the error message.
 * Because FetchCountryCoroutine emits Loading first, the overlay is shown before the result
 * arrives.
 */
package app.chat

import app.dialog.DialogConfig
import app.storage.UserStorage
import app.ui3.DialogHelper
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.location.CountryInfo
import com.quanebex.gasable.R
import com.quanebex.gasable.sidemenu.support.SupportActivity
import kotlinx.coroutines.flow.FlowCollector

class CountryInfoCollector(
    private val activity: SupportActivity
) : FlowCollector<ApiStatus<out CountryInfo>> {
    override suspend fun emit(value: ApiStatus<out CountryInfo>) {
        val apiResult = value as ApiStatus<*>
        val isLoading = apiResult is ApiStatus.Loading
        // Success and Error both hide the overlay here, before their own handling.
        if (isLoading) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
        if (apiResult is ApiStatus.Success) {
            val countryInfo = apiResult.data as CountryInfo
            // Only an explicit 1 counts as working, so a null or any other number leads to the
            // hours dialog.
            if (countryInfo.supportIsWorking != null && countryInfo.supportIsWorking == 1) {
                activity.connectSocket()
            } else {
                // Missing hours become empty strings, so the format call still gets two string
                // arguments.
                var start = countryInfo.supportWorkingHoursStart ?: ""
                var end = countryInfo.supportWorkingHoursEnd ?: ""
                // Arabic texts drop the AM/PM markers
                if (UserStorage.userStorage.getLanguage().equals("ar", ignoreCase = true)) {
                    // The match ignores case, so "9:00 am" becomes "9:00 " and keeps its trailing
                    // space.
                    start = start.replace("AM", "", ignoreCase = true).replace("PM", "", ignoreCase = true)
                    end = end.replace("AM", "", ignoreCase = true).replace("PM", "", ignoreCase = true)
                }
                val formatted = String.format(
                    activity.resources.getString(R.string.working_hours_desc),
                    start,
                    end
                )
                DialogHelper.show(
                    DialogConfig(activity).apply {
                        setNeutralText(R.string.outside_working_hour)
                        iconRes = 0
                        showDivider = true
                        title = formatted
                        setOkDefault()
                        // Both buttons end in connectSocket, because SupportClickListener handles
                        // kind 3 and every other kind (such as 4) that way.
                        positiveListener = SupportClickListener(activity, 3)
                        neutralListener = SupportClickListener(activity, 4)
                        dismissible = true
                        cancelable = false
                    }
                )
            }
        } else if (apiResult is ApiStatus.Error) {
            activity.showMessage(apiResult.msg)
        }
    }
}

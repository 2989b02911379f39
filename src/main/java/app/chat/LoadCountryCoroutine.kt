/*
 * Runs FetchCountryCoroutine as a flow and feeds its statuses to CountryInfoCollector. That
 * collector then either connects support or shows the hours dialog.
 */
package app.chat

import com.quanebex.gasable.sidemenu.support.SupportActivity
import kotlinx.coroutines.flow.flow

class LoadCountryCoroutine(
    private val activity: SupportActivity,
    private val countryId: String
) {
    suspend operator fun invoke() {
        flow(
            FetchCountryCoroutine(
                activity.viewModel,
                countryId
            )::invoke
        ).collect(CountryInfoCollector(activity))
    }
}

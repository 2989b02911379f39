/*
 * Supplies a flow body that emits Loading first, then collects a FetchUserDetails flow into Z_2,
 * built from the same collector and 2.
 */
package app.settings

import Da.Z_2
import app.orders.FetchUserDetails
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class UserFetchFlow(val viewModel: SettingsViewModel) : suspend (FlowCollector<ApiStatus<Any>>) -> Unit {

    override suspend fun invoke(
        flowCollector: FlowCollector<ApiStatus<Any>>,
    ) {
        // Loading is emitted before collection starts, so collectors see it ahead of any fetched
        // status.
        flowCollector.emit(ApiStatus.Loading)
        flow(FetchUserDetails(viewModel.userRepository)).collect(
            Z_2(
                flowCollector,
                2
            ))
    }
}

/*
 * Emits Loading, then forwards each status from a CountryInfoFlow for the given country into the
 * collector. This means CountryInfoCollector sees the loading state before the result.
 * LoadCountryCoroutine runs it as a flow body.
 */
package app.chat

import app.flow.CollectFlowCoroutine
import app.orders.CountryInfoFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.location.CountryInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FetchCountryCoroutine(
    private val viewModel: ChatViewModel,
    private val countryId: String
) {
    suspend operator fun invoke(collector: FlowCollector<ApiStatus<out CountryInfo>>) {
        collector.emit(ApiStatus.Loading)
        val repository = viewModel.chatRepository
        val countryFlow = CountryInfoFlow(countryId, repository)
        countryFlow.createFlow().collect(
            CollectFlowCoroutine(collector, 4)
        )
    }
}

package app.home

import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector

/** Puts the rewards the home loads into its view model's list; a failed load leaves the list as it is. */
class WorkUtils(private val viewModel: StoreViewModel) : FlowCollector<ApiStatus<Any>> {
    override suspend fun emit(value: ApiStatus<Any>) {
        if (value is ApiStatus.Success) {
            viewModel.snapshotState.clear()
            viewModel.snapshotState.addAll(value.data as List<*>)
        }
    }
}

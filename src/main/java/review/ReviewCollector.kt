package review

import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector
import runtime.ObservableValue
import snapshots.StateList

/**
 * Puts the loaded product reviews into [state] and turns the loading flag in [loading] off once a
 * status arrives; an error leaves the list as it was.
 */
class ReviewCollector(
    val state: StateList<*>,
    val loading: ObservableValue<*>,
) : FlowCollector<ApiStatus<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ApiStatus<*>) {
        if (value is ApiStatus.Success<*>) {
            val list = state as StateList<Any?>
            list.clear()
            list.addAll(value.data as List<*>)
        }
        (loading as ObservableValue<Any?>).value = false
    }
}

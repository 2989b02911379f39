package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every value of the flow it collects on to [collector]; [kind] records which flow it
 * forwards (4 the country info, 5 a chat page).
 */
class CollectFlowCoroutine<T>(
    private val collector: FlowCollector<T>,
    private val kind: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}

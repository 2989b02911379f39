package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a collected flow on to [downstream]; [kind] is the caller's index and does
 * not change what it does.
 */
class BaseFlowObserver(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

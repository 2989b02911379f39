// Stand-in: kotlinx.coroutines' onEach (the flow that runs an action on each value before passing
// it on) under the name the app uses.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class TransformedFlow<T>(upstream: Flow<T>, action: suspend (T) -> Unit) : Flow<T> {
    private val flow = upstream.onEach(action)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

// Stand-in: kotlinx.coroutines' SafeFlow (what flow { } builds) under the name the app uses; the
// two-argument form is the flow of an array's elements (flowOf); given a flow, it passes that flow on.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

class SafeFlow<T> : Flow<T> {
    private val upstream: Flow<T>

    constructor(block: suspend (FlowCollector<T>) -> Unit) {
        upstream = flow { block(this) }
    }

    constructor(upstream: Flow<T>) {
        this.upstream = upstream
    }

    constructor(elements: Array<out T>, @Suppress("UNUSED_PARAMETER") kind: Int) {
        upstream = elements.asFlow()
    }

    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}

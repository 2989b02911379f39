// Stand-in: kotlinx.coroutines' forwarding collector (the lambda of emitAll/collect that hands each
// value to the outer collector; kind tells the call sites apart) under the name the app uses.
package Da

import kotlinx.coroutines.flow.FlowCollector

class Z_2<T>(private val downstream: FlowCollector<T>, private val kind: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}

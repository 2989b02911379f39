// Stand-in: kotlinx.coroutines' flow factories under the name the app uses: merge of several flows,
// MutableSharedFlow (sharedFlow, with its replay count) and MutableStateFlow (stateFlow).
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object FlowCombiner {
    fun <T> merge(vararg flows: Flow<T>): Flow<T> = kotlinx.coroutines.flow.merge(*flows)

    fun sharedFlow(replay: Int) = MutableSharedFlow<Any?>(replay)

    fun <T> stateFlow(value: T) = MutableStateFlow(value)
}

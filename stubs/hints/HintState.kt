// Stand-in: Paging's HintHandler.HintFlow (the latest viewport hint of one load direction, replayed
// to the collector) under the name the app uses.
package hints

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class HintState {
    private val state = MutableSharedFlow<Any?>(1, 0, BufferOverflow.DROP_OLDEST)

    var value: Any? = null
        set(value) {
            field = value
            if (value != null) state.tryEmit(value)
        }

    val flow: flow.StateSource get() = state
}

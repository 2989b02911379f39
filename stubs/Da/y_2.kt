// Stand-in: kotlinx.coroutines' onStart operator (the flow it returns: action, then upstream)
// under the name the app uses; the work is handed to the real operator.
package Da

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class y_2<T>(action: suspend (FlowCollector<T>) -> Unit, upstream: Flow<T>) : Flow<T> by upstream.onStart(action)

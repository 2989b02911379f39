// Stand-in: kotlinx.coroutines' onCompletion operator (the flow it returns: upstream, then action)
// under the name the app uses; the work is handed to the real operator.
package Da

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class w_2<T>(upstream: Flow<T>, action: suspend (FlowCollector<T>, Throwable?) -> Unit) : Flow<T> by upstream.onCompletion(action)

// Stand-in: kotlinx.coroutines' SharedFlow under the name the app uses; d is collect.
package Da

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

typealias A0_2<T> = SharedFlow<T>

/** collect */
suspend fun <T> SharedFlow<T>.d(collector: FlowCollector<T>): Nothing = collect(collector)

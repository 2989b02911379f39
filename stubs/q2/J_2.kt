// Stand-in: the onStart action of Paging's cachedIn (it tells the layer's flow tracker that the
// page-event flow started; the tracker is only set in Paging's tests) under the name the app uses.
package q2

import kotlinx.coroutines.flow.FlowCollector

class J_2(private val layer: L_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}

// Stand-in: Paging's MulticastedPagingData (the state cachedIn keeps for one PagingData: a the
// parent PagingData, b its cached page-event flow) under the name the app uses.
package q2

import kotlinx.coroutines.flow.Flow

class L_2(@JvmField val a: C0_2, @JvmField val b: Cached) {
    /** Paging's CachedPageEventFlow: f the downstream page events, e() the cached insert event. */
    class Cached(@JvmField val f: Flow<Any?>, private val cachedEvent: () -> Any?) {
        fun e(): Any? = cachedEvent()
    }
}

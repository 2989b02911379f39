// Stand-in: Paging's PagingData (a its page events, b the UI receiver, c the hint receiver, d the
// cached insert event) under the name the app uses.
package q2

import kotlinx.coroutines.flow.Flow

class C0_2(
    @JvmField val a: Flow<Any?>,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: () -> Any?
)

// Stand-in: paging-compose's LazyPagingItems under the name its compiled form takes in the app; it hands
// on to the served LazyPagingItems it holds: c() is itemCount, b(i) get(i) (which asks for the pages
// around i), d the state of its item snapshot (q2.C_2), c its presenter, whose UI receiver's fetcher
// (q2.Y_2) takes the refresh signal.
package r2

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.paging.compose.LazyPagingItems

class d_2<T : Any>(val items: LazyPagingItems<T>) {
    fun c(): Int = items.itemCount

    fun b(index: Int): T? = items[index]

    @JvmField
    val d: State<q2.C_2> = derivedStateOf { q2.C_2(items.itemSnapshotList.items) }

    @JvmField
    val c = Presenter(UiReceiver(q2.Y_2(items)))

    /** The presenter: c its UI receiver (none before the first page arrives in the library). */
    class Presenter(@JvmField val c: UiReceiver?)

    /** The UI receiver: b the fetcher it belongs to. */
    class UiReceiver(@JvmField val b: Any)
}

package app.tracker

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.nav.o_2
import x.x0_2

/**
 * Once the transition has settled, marks the visible entries complete and drops the stored
 * values of every entry but the current one.
 */
class PruneStaleEntries(
    private val f: x0_2,
    private val entries: MutableMap<String, Float>,
    private val selectedFlow: State<*>,
    private val tracker: ActivityTracker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs only once f.a.o() equals f.d.value, meaning the transition has settled.
        if (f.a.o() == f.d.value) {
            (selectedFlow.value as List<*>).forEach {
                tracker.entryState().complete(it as o_2)
            }
            // Keys are copied to a separate map first, because removing from entries while
            // iterating it would throw ConcurrentModificationException.
            val out = LinkedHashMap<String, Float>()
            val visible = out
            for (entry in entries.entries) {
                // The current entry's value stays, so the next transition starts from it.
                if (entry.key != (f.d.value as o_2).f) {
                    visible[entry.key] = entry.value
                }
            }
            val stale = visible
            for (entry in stale.entries) {
                entries.remove(entry.key)
            }
        }
    }
}

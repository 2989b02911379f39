/*
 * Maps a transition item to a t_2, keeping one float per entry key in the shared widths map.
 * Unselected items get a fixed default. Others read the float stored under a()'s key, shift it
 * when c() differs and store it under c()'s key.
 */
package app.tracker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.nav.o_2
import w.G_2
import w.H_2
import w.M_2
import w.d_2
import w.j_2
import w.t_2

class ItemStateMapper(
    private val widths: MutableMap<String, Float>,
    private val tracker: ActivityTracker,
    private val positionMapper: (j_2) -> G_2,
    private val stateMapper: (j_2) -> H_2,
    private val contentMapper: (j_2) -> M_2,
    val selectedIds: State<*>,
    private val reduceMotion: MutableState<*>,
) : (j_2) -> t_2 {

    override fun invoke(item: j_2): t_2 {
        var width: Float
        // Unselected items return before the map is read or written.
        if (!(selectedIds.value as List<*>).contains(item.a())) {
            return t_2(G_2.b, H_2.b, 0.0f, M_2(true, d_2.j))
        }
        val entry = widths[(item.a() as o_2).f]
        width = if (entry != null) {
            entry.toFloat()
        } else {
            // A key seen for the first time is recorded as 0 and starts from there.
            widths[(item.a() as o_2).f] = 0.0f
            0.0f
        }
        // Moving to another entry places it one step above, or below when going back.
        if ((item.c() as o_2).f != (item.a() as o_2).f) {
            // For example, a stored 2.0 becomes 3.0 going forward, but 1.0 going back or when
            // reduceMotion is true.
            width = if (!(tracker.isBackNavigation.value as Boolean) && !(reduceMotion.value as Boolean)) {
                width + 1.0f
            } else {
                width - 1.0f
            }
        }
        // The value is saved under the target key, so the next transition from that entry starts
        // from it.
        widths[(item.c() as o_2).f] = width
        return t_2(positionMapper(item), stateMapper(item), width, contentMapper(item))
    }
}

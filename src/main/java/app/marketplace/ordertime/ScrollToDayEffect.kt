/*
 * Finds a day's position in the list by id and, if it is found, animates the list to it; because
 * it suspends, it must run from a coroutine.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quanebex.core.model.orders.Day

suspend fun ScrollToDayEffect(dayList: SnapshotStateList<Day>, listState: LazyListState, day: Day) {
    val dayId = day.id
    var index = 0
    val iterator = dayList.listIterator()
    while (true) {
        if (!iterator.hasNext()) {
            index = -1
            break
        }
        val currentDay = iterator.next()
        if (currentDay.id == dayId) {
            break
        }
        index++
    }
    // An index of -1 means no id matched, so nothing scrolls; it also skips scrolling when that
    // day is already first visible.
    if (index >= 0 && index != listState.firstVisibleItemIndex) {
        listState.animateScrollToItem(index)
    }
}

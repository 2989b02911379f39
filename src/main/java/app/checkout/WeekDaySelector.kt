/*
 * Acts as one callback object over a snapshot list of selected week days. Depending on mode, it
 * either answers a disposable effect scope or adds or removes a day.
 */
package app.checkout

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import effects.DisposableResult as ListDisposeResult
import com.quanebex.core.model.orders.WeekDay

class WeekDaySelector(
    val selectedDays: SnapshotStateList<WeekDay>,
    val mode: Int,
) : (Any?) -> Any? {
    // Mode 0 builds the dispose result for the selection; the other modes toggle the given day
    override operator fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // The cast throws if mode 0 is given anything other than a DisposableEffectScope,
                // and the other modes need a WeekDay.
                p1 as DisposableEffectScope
                return ListDisposeResult(selectedDays, 5)
            }
            1 -> {
                val day = p1 as WeekDay
                // Calling again with the same day undoes the first call, because a present day is
                // removed and a missing day is appended.
                if (selectedDays.contains(day)) {
                    selectedDays.remove(day)
                } else {
                    selectedDays.add(day)
                }
                return Unit
            }
            else -> {
                val day2 = p1 as WeekDay
                if (selectedDays.contains(day2)) {
                    selectedDays.remove(day2)
                } else {
                    selectedDays.add(day2)
                }
                return Unit
            }
        }
    }
}

package app.submit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.orders.FullyBooked
import app.orders.MessageError2
import app.orders.SlotsLoaded
import app.orders.recurring.Frequency
import com.quanebex.core.model.orders.WeekDay
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 2: the recurring time slots request. Loaded (or fully booked) slots go to [slots] for the
 * screen to show; an error is shown and clears the picked days.
 */
class SubmitAction(
    private val kind: Int,
    private val weekDays: SnapshotStateList<WeekDay>,
    private val activity: BaseActivity,
    private val frequencyState: MutableState<Frequency>,
    private val slots: MutableState<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 2) return
        activity.hideLoading()
        when (value) {
            is SlotsLoaded, is FullyBooked -> slots.value = value
            is MessageError2 -> {
                activity.showMessage(value.message)
                weekDays.clear()
            }
        }
    }
}

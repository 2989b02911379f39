/*
 * Composes the recurring schedule UI into a column: frequency tabs, then a weekly or monthly day
 * picker for the current frequency, then a header and a continue button. The frequency and
 * weekDays state is shared with the event handler. The pickers edit weekDays directly, while a
 * change of frequency empties the list and sends ClearEvent. Continue builds an OnLoadTimesForType
 * from the current values and passes it to the handler.
 */
package app.orders.recurring

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.marketplace.ordertime.ClearEvent
import app.marketplace.ordertime.OnLoadTimesForType
import app.marketplace.ordertime.RecurringEvent
import app.orders.recurring.components.FrequencyTabs
import app.orders.recurring.components.MonthlyDaysPicker
import app.orders.recurring.components.RecurringContinueButton
import app.orders.recurring.components.RecurringScheduleHeader
import app.orders.recurring.components.WeeklyDaysPicker
import com.quanebex.core.model.orders.WeekDay

class RecurringScheduleScreen(
    private val eventHandler: RecurringEventHandler,
    private val title: String,
    private val onBack: () -> Unit,
    private val onSave: () -> Unit,
    private val frequency: MutableState<Frequency>,
    private val weekDays: SnapshotStateList<WeekDay>
) {

    @Composable
    fun invoke(p1: ColumnScope) {
        // The lambda reads frequency.value each time it is called, so remembering it once still
        // gives the latest tab.
        val selectedFrequency = remember<() -> Frequency> { { frequency.value } }
        // It is keyed on eventHandler so that a new handler instance gets a fresh callback.
        val onFrequencySelected = remember<(Frequency) -> Unit>(eventHandler) {
            { selected ->
                frequency.value = selected
                // Days picked under one frequency must not carry over to another.
                weekDays.clear()
                eventHandler(ClearEvent)
            }
        }
        FrequencyTabs(selectedFrequency, onFrequencySelected)

        // Daily shows no day picker.
        if (frequency.value == Frequency.WEEKLY) {
            val selectedDays = remember<() -> List<WeekDay>> { { weekDays.toList() } }
            val onDayToggled = remember<(WeekDay) -> Unit> {
                { day -> if (!weekDays.remove(day)) weekDays.add(day) }
            }
            WeeklyDaysPicker(selectedDays, onDayToggled)
        } else if (frequency.value == Frequency.MONTHLY) {
            val selectedDays = remember<() -> List<WeekDay>> { { weekDays.toList() } }
            val onDaysChanged = remember<(List<WeekDay>) -> Unit> {
                { days ->
                    weekDays.clear()
                    weekDays.addAll(days)
                }
            }
            MonthlyDaysPicker(selectedDays, onDaysChanged)
        }
        // Any event from the header goes straight to the handler.
        val loadTimes = remember<(RecurringEvent) -> Unit>(eventHandler) { { event -> eventHandler(event) } }
        RecurringScheduleHeader(p1, title, onBack, onSave, loadTimes)

        val updateFreq = remember<() -> Unit>(eventHandler) {
            { eventHandler(OnLoadTimesForType(frequency.value, weekDays.toList())) }
        }
        RecurringContinueButton(updateFreq)
    }
}

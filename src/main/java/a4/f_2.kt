package a4

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.marketplace.ordertime.BaseViewModel
import app.marketplace.ordertime.ClickHandler
import app.marketplace.ordertime.MapViewModel
import app.marketplace.ordertime.NowSelected
import app.util.AppUtils
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.TimeSlot
import com.quanebex.gasable.R

/**
 * Content of the order time screen: the fast delivery offer, the days, the chosen day, its time
 * slots (night-shift slots with their price) and the recurring order option.
 */
class f_2(
    private val days: h0.t_2,
    private val currentDay: Day?,
    private val uiEvents: (Any?) -> Unit,
    private val currency: String,
    private val nightShiftPrice: () -> Any?,
    private val timeSlots: () -> Any?,
    private val supportRecurringOrder: () -> Boolean,
    private val supportFastDelivery: () -> Boolean,
    private val fastDeliveryPrice: () -> Any?
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (supportFastDelivery()) {
                val price = (fastDeliveryPrice() as? Number)?.toDouble() ?: 0.0
                AppUtils.AmountButton(stringResource(R.string.now), price, { uiEvents(NowSelected) }, currentComposer, 0)
            }
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (item in days) {
                    val day = item as Day
                    AppUtils.DayChip(day.label, { day == currentDay }, { uiEvents(ClickHandler(day)) }, currentComposer, 0)
                }
            }
            AppUtils.DayDetails(days, { currentDay }, uiEvents, currentComposer, 0)
            @Suppress("UNCHECKED_CAST")
            val slots = timeSlots() as? List<TimeSlot> ?: emptyList()
            val nightPrice = (nightShiftPrice() as? Number)?.toDouble() ?: 0.0
            for (slot in slots) {
                if (slot.nightShift != 0) {
                    AppUtils.PriceTimeButton(currency, nightPrice, slot.time, { uiEvents(BaseViewModel(slot)) }, currentComposer, 0)
                } else {
                    AppUtils.TimeChip(slot.time, { uiEvents(BaseViewModel(slot)) }, currentComposer, 0)
                }
            }
            if (supportRecurringOrder()) {
                TextButton(onClick = { uiEvents(MapViewModel) }) { Text(stringResource(R.string.add_recurring_order)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/*
 * Composes the time slots into a column. Night-shift slots become price buttons carrying a title
 * and one shared price, and all other slots become plain time chips. Both the list and the price
 * come from providers read at composition. Each slot's click action is a remembered TimeSlotAction
 * that wraps onSlotSelected and the slot, with a code picked from kind and the slot's type.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.util.AppUtils
import com.quanebex.core.model.orders.TimeSlot

class TimeSlotListContent(
    val priceProvider: () -> Double,
    val slotsProvider: () -> List<TimeSlot>,
    val title: String,
    val onSlotSelected: (TimeSlot) -> Unit,
    val kind: Int
) {
    @Composable
    fun ColumnScope.Content() {
        // If the list is empty, the column stays empty
        val price = priceProvider()
        slotsProvider().forEach { slot ->
            if (slot.isNightShift()) {
                AppUtils.PriceTimeButton(
                    title,
                    price,
                    slot.time,
                    remember(onSlotSelected, slot) {
                        // Kind 0 gives code 0 and any other kind gives code 2; remember keeps the
                        // action until the callback or slot changes.
                        TimeSlotAction(onSlotSelected, slot, if (kind == 0) 0 else 2) as () -> Unit
                    },
                    currentComposer, 0
                )
            } else {
                AppUtils.TimeChip(
                    slot.time,
                    remember(onSlotSelected, slot) {
                        // Plain chips use code 1 for kind 0 and code 3 otherwise, so the two slot
                        // types never share a code.
                        TimeSlotAction(onSlotSelected, slot, if (kind == 0) 1 else 3) as () -> Unit
                    },
                    currentComposer, 0
                )
            }
        }
    }
}

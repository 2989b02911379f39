/*
 * Supplies the column body of the order time screen. It forwards the day list, the selected day,
 * the event sink, the currency and the lazily read prices, time slots and delivery options to
 * OrderScreenContent2 within the column's scope.
 */
package a4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.checkout.OrderScreenContent2
import com.quanebex.core.model.orders.Day

/** Content of AppUtils.OrderDetailsScreen, the order time screen: OrderScreenContent2. */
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
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            with(scope) {
                // days is cast to SnapshotStateList<Day>, so it must be one at runtime or the cast
                // throws when the content first composes.
                OrderScreenContent2(
                    days as SnapshotStateList<Day>, currentDay, uiEvents, currency, nightShiftPrice, timeSlots,
                    supportRecurringOrder, supportFastDelivery, fastDeliveryPrice
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

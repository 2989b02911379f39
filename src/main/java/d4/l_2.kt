package d4

import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.Day

/** Restart block of AppUtils.OrderDetailsScreen. */
class l_2(
    private val isLoading: () -> Boolean,
    private val currency: String,
    private val supportFastDelivery: () -> Boolean,
    private val supportRecurringOrder: () -> Boolean,
    private val fastDeliveryPrice: () -> Any?,
    private val nightShiftPrice: () -> Any?,
    private val timeSlots: () -> Any?,
    private val days: h0.t_2,
    private val selectedDay: () -> Day?,
    private val uiEvents: (Any?) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        app.util.AppUtils.OrderDetailsScreen(
            isLoading, currency, supportFastDelivery, supportRecurringOrder, fastDeliveryPrice, nightShiftPrice,
            timeSlots, days, selectedDay, uiEvents, composer, W.e_2.P(changed or 1)
        )
    }
}

package d4

import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.Day

/** Restart block of AppUtils.DayDetails; both kinds make the same call. */
class m_2(
    private val days: h0.t_2,
    private val selectedDay: () -> Day?,
    private val uiEvents: (Any?) -> Unit,
    private val changed: Int,
    @Suppress("unused") private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        app.util.AppUtils.DayDetails(days, selectedDay, uiEvents, composer, W.e_2.P(changed or 1))
    }
}

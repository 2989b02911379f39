package d4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.marketplace.ordertime.NightShiftCardContent

/** Row content of a priced time slot, NightShiftCardContent: its time, then the price and currency. */
class t_2(private val time: String, private val price: Double, private val currency: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { with(scope) { NightShiftCardContent(time, price, currency) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

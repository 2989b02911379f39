package d4

import androidx.compose.runtime.Composer

/** Restart block of AppUtils.PriceTimeButton. */
class q_2(
    private val currency: String,
    private val price: Double,
    private val time: String,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        app.util.AppUtils.PriceTimeButton(currency, price, time, onClick, composer, W.e_2.P(changed or 1))
    }
}

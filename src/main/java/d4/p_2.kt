package d4

import androidx.compose.runtime.Composer

/** Restart block of AppUtils.AmountButton. */
class p_2(
    private val label: String?,
    private val amount: Double,
    private val onAmountSelected: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        app.util.AppUtils.AmountButton(label, amount, onAmountSelected, composer, W.e_2.P(changed or 1))
    }
}

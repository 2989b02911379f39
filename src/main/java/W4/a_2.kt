package W4

import androidx.compose.runtime.Composer

/** Restart block of AppUtils.FastDeliveryBanner (kind 1). */
class a_2(
    private val offer: String?,
    private val recurringVisible: () -> Boolean,
    private val regularVisible: () -> Boolean,
    private val onYes: () -> Unit,
    private val onNo: () -> Unit,
    private val onBackToOrders: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            1 -> app.util.AppUtils.FastDeliveryBanner(
                offer, recurringVisible, regularVisible, onYes, onNo, onBackToOrders, composer, W.e_2.P(changed or 1)
            )
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}

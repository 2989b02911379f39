package settings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of `item_payment_method`, a payment method row: icon, title, card number, the add
 * balance chip and the default mark.
 */
class InviteBinding(
    @JvmField val root: View,
    @JvmField val balanceAdd: View,
    @JvmField val cardImage: View,
    @JvmField val cardNumber: View,
    @JvmField val cardTitle: View,
    @JvmField val defaultIcon: View
) : ViewBinding {
    override fun getRoot(): View = root
}

package app.ui.account

import app.checkout.BillingRequest
import app.checkout.CheckoutRequest
import app.checkout.EditLocationRequest
import app.marketplace.ordertime.BackClicked

/**
 * A tap that hands one fixed event to [onNavigate]; [kind] picks the event: 2 to 8 the side menu's
 * rows (notifications, wallet, promo code, sensors, support, invite, language), 16 to 19 the menu
 * header (profile, profile, balance, wallet), 26 to 28 the checkout's location field, promo code
 * and note, and 29 a time slot row's close icon.
 */
class ClickLambda(private val kind: Int, private val onNavigate: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val event: Any = when (kind) {
            2 -> AccountMenuEvent.Notifications
            3 -> AccountMenuEvent.Wallet
            4 -> AccountMenuEvent.ShowDialog
            5 -> AccountMenuEvent.SmartDevices
            6 -> AccountMenuEvent.Support
            7 -> AccountMenuEvent.Invite
            8 -> AccountMenuEvent.Settings
            16, 17 -> AccountMenuEvent.Profile
            18 -> AccountMenuEvent.Balance
            19 -> AccountMenuEvent.Wallet
            26 -> EditLocationRequest
            27 -> BillingRequest
            28 -> CheckoutRequest
            else -> BackClicked
        }
        (onNavigate as (Any?) -> Any?).invoke(event)
    }
}

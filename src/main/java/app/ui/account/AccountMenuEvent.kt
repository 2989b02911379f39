/*
 * Nine singleton tap events. ClickLambda maps its kinds onto them, so Wallet comes from kinds 3
 * and 19 and Profile from 16 and 17.
 */
package app.ui.account

/**
 * A tap in the account side menu.
 */
sealed class AccountMenuEvent {
    object Balance : AccountMenuEvent()
    object SmartDevices : AccountMenuEvent()
    object Invite : AccountMenuEvent()
    object Notifications : AccountMenuEvent()
    object Profile : AccountMenuEvent()
    object Support : AccountMenuEvent()
    object Wallet : AccountMenuEvent()
    object Settings : AccountMenuEvent()
    /**
     * Sent by ClickLambda kind 4, the promo code row.
     */
    object ShowDialog : AccountMenuEvent()
}

package app.actions

import com.quanebex.gasable.sidemenu.NotificationsActivity

/**
 * What a screen does once the App Check token request has finished (the token, or "" without
 * one). Kind 6: the notifications screen applies the promo code of a notification.
 */
class ActivityAction(
    private val kind: Int,
    private val activity: NotificationsActivity,
    private val promoCode: String
) : (Any?) -> Unit {
    override fun invoke(token: Any?) {
        activity.viewModel.apiClient.applyPromoCode(promoCode)
    }
}

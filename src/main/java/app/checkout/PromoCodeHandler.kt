/*
 * Takes a code entered in a dialog and stores it as the promo code or the voucher code, depending
 * on the dialog's input type. It then starts order confirmation with the shared view models,
 * activity, scope and loading and error holders.
 */
package app.checkout

import com.quanebex.lib.components.base.BaseActivity
import app.dialog.DialogInputType
import kotlinx.coroutines.CoroutineScope
import app.cart.OrderManager as OrderViewModel
import app.storage.UserStorage

internal class PromoCodeHandler(
    private val mPromoCode: W.f0,
    private val voucherCode: W.f0,
    private val vm: OrderViewModel,
    private val cScope: CoroutineScope,
    private val oViewModel: OrderCheckoutViewModel,
    private val activity: BaseActivity,
    private val isLoading: W.f0,
    private val errorMessage: W.f0
) : (String, DialogInputType) -> Unit {


    override fun invoke(code: String, type: DialogInputType) {

        if (type == DialogInputType.PROMO_CODE) {

            mPromoCode.value = code

            // Fails if user storage has not been set up. Only promo codes are persisted; voucher
            // codes stay in state only.
            UserStorage.userStorage.saveCode(code)
        } else {

            voucherCode.value = code
        }

        // Runs after either branch, so the new code is already in its holder when confirmation
        // starts; isLoading and errorMessage are handed on unchanged.
        OrderNavigation.runConfirmation(
            vm, cScope, oViewModel, activity,
            isLoading, errorMessage
        )
    }
}

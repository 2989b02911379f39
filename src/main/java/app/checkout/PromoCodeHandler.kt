package app.checkout

import com.quanebex.lib.components.base.BaseActivity
import app.dialog.DialogInputType
import kotlinx.coroutines.CoroutineScope
import order.OrderViewModel

internal class PromoCodeHandler(
    private val mPromoCode: W.f0<String>,
    private val voucherCode: W.f0<String?>,
    private val vm: OrderViewModel,
    private val cScope: CoroutineScope,
    private val oViewModel: OrderCheckoutViewModel,
    private val activity: BaseActivity,
    private val isLoading: W.f0<Boolean>,
    private val errorMessage: W.f0<String>
) : (String, DialogInputType) -> Unit {


    override fun invoke(code: String, type: DialogInputType) {

        if (type == DialogInputType.PROMO_CODE) {

            mPromoCode.value = code

            // Fails fast before a0 if user storage has not been set up. Only promo codes are
            // persisted; voucher codes stay in state only.
            if (B1.e_2.h == null) {

                throw UninitializedPropertyAccessException(
                    "lateinit property userStorage has not been initialized"
                )
            }

            B1.e_2.a0(code)
        } else {

            voucherCode.value = code
        }

        // Confirmation runs again for both input types.
        vm.runConfirmation(
            cScope, oViewModel, activity,
            isLoading, errorMessage
        )
    }
}

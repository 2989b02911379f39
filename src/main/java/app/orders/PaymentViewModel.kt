package app.orders

import Da.k_2
import androidx.lifecycle.U_2
import app.api.ApiClientProvider
import app.callbacks.AccountDeleteCallback
import app.messaging.MessageHandler
import app.util.toMap
import com.quanebex.core.model.menu.PromoCodeRequest
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.core.model.payment.PaymentRequest
import com.quanebex.core.model.payment.toCardRequest

class PaymentViewModel(
    val retrofit: ApiClientProvider, dataType: Int
) : BaseViewModel(0) {

    val cardResult = U_2<Any>()
    val promoResult = U_2<Any>()
    val paymentResult = U_2<Any>()
    val orderResult = U_2<Any>()
    val couponResult = U_2<Any>()

    // The data flow depends on the variant this view model was created for
    val dataFlow = when (dataType) {
        1 -> k_2 { PaymentMethodsFlow(this@PaymentViewModel) }
        else -> k_2 { CountriesFlow(this@PaymentViewModel) }
    }

    /**
     * value true sends editCardCall, false sends addCard; either response is handled by
     * AccountDeleteCallback with code 7.
     */
    fun addCard(lannoTixData: LannotixData, cardId: String, value: Boolean) {
        this.retrofit.getApiV2Authed().run {
            val req = toCardRequest(lannoTixData, cardId).toMap()
            (if (value) editCardCall(req) else addCard(req))
        }?.a(AccountDeleteCallback(this, 7))
    }

    /**
     * value must be non-null: the !! throws before any request is made.
     */
    fun applyPromoCode(value: String?) {
        this.retrofit.getApiV2Authed().checkPromoCodeCall(
            PromoCodeRequest(value!!).toMap()
        )?.a(PromoCodeCallback(this, value))
    }

    /**
     * Calls disablePushNotifications on the chat API; exceptions are only printed, so callers
     * never see a failure.
     */
    suspend fun deleteCard(value: String?, value2: String?) {
        try {
            this.retrofit.getChatApi().disablePushNotifications(value, value2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls enablePushNotifications; failures are likewise only printed.
     */
    suspend fun updateCard(value: String?, value2: String?) {
        try {
            this.retrofit.getChatApi().enablePushNotifications(value, value2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * PaymentRequest takes value last: its arguments are value2, value3, value.
     */
    fun submitPayment(value: Int, value2: String?, value3: String?) {
        this.retrofit.getApiV2().setDefaultCard(
            PaymentRequest(value2, value3, value).toMap()
        )?.a(MessageHandler(this, 5))
    }

}

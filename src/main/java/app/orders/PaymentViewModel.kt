/*
 * Holds the payment screens' server calls. The callback-style methods enqueue Retrofit calls whose
 * handlers receive this view model and a numeric code. The flow-returning methods wrap suspend
 * helpers that emit ApiStatus values. dataFlow is fixed at construction by dataType, and the
 * push-notification methods swallow their errors.
 */
package app.orders

import androidx.lifecycle.U_2
import app.api.ApiClientProvider
import app.core.CompositeHandler as AccountDeleteCallback
import app.core.TypedDelegate as MessageHandler
import app.util.AppUtils
import com.quanebex.core.model.menu.PromoCodeRequest
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.core.model.payment.PaymentRequest
import com.quanebex.core.model.payment.toCardRequest
import kotlinx.coroutines.flow.flow
import retrofit2.Call

class PaymentViewModel(
    val retrofit: ApiClientProvider, dataType: Int
) : BaseViewModel(0) {

    val cardResult = U_2<Any>()
    val promoResult = U_2<Any>()
    val paymentResult = U_2<Any>()
    val orderResult = U_2<Any>()
    val couponResult = U_2<Any>()
    val defaultCardResult = U_2<Any>()

    // The data flow depends on the variant this view model was created for
    val dataFlow = when (dataType) {
        // dataType 1 selects PaymentMethodsFlow; any other value, including 0, falls through to
        // CountriesFlow.
        1 -> flow { PaymentMethodsFlow(this, this@PaymentViewModel)() }
        else -> flow { CountriesFlow(this@PaymentViewModel)(this) }
    }

    /** [dataFlow] and the messages of [state], under the names the payment screens collect them. */
    val states get() = dataFlow
    val results get() = state

    /**
     * A true value edits the existing card via editCardCall, and false adds it; both calls are
     * cast to Call<Any?> so one enqueue with AccountDeleteCallback code 7 handles either.
     */
    fun addCard(lannoTixData: LannotixData, cardId: String, value: Boolean) {
        this.retrofit.getApiV2Authed().run {
            val req = AppUtils.toMap(lannoTixData.toCardRequest(cardId))
            (if (value) editCardCall(req) else addCard(req)) as Call<Any?>
        }.enqueue(AccountDeleteCallback(this, 7))
    }

    /** The user's saved cards; with [filterCards], without the cash and balance methods. */
    fun fetchCards(filterCards: Boolean) = flow { CardsFetchFlow(this, filterCards, this@PaymentViewModel)() }

    /** Saves the card that the payment service tokenized, as [AddCardFlow] sends it. */
    fun addCard(lannoTixData: LannotixData, cardId: String) = flow(AddCardFlow(lannoTixData, cardId, this))

    /**
     * A null value throws at value!! before any request is made.
     */
    fun applyPromoCode(value: String?) {
        this.retrofit.getApiV2Authed().checkPromoCodeCall(
            AppUtils.toMap(PromoCodeRequest(value!!))
        ).enqueue(ResponseCallback(this, value))
    }

    /**
     * Null ids are sent as empty strings; any failure is only printed, so callers get no signal.
     */
    suspend fun deleteCard(value: String?, value2: String?) {
        try {
            this.retrofit.getChatApi().disablePushNotifications(value.orEmpty(), value2.orEmpty())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun updateCard(value: String?, value2: String?) {
        try {
            this.retrofit.getChatApi().enablePushNotifications(value.orEmpty(), value2.orEmpty())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * PaymentRequest takes value2, value3, then value; the reply goes to MessageHandler with code
     * 5.
     */
    fun submitPayment(value: Int, value2: String?, value3: String?) {
        (this.retrofit.getApiV2().setDefaultCard(
            AppUtils.toMap(PaymentRequest(value2, value3, value))
        ) as Call<Any?>).enqueue(MessageHandler(this, 5))
    }

}

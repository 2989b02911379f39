/*
 * Holds the state of one token request, either a card or payment details, and starts that request
 * through the API client. requestToken stores this state before sending the call.
 * PaymentResultListener later reads it to choose the result, so changing these fields between the
 * request and the SDK result changes which result is built.
 */
package app.checkout2

import android.app.Activity
import app.api.AppConfig
import app.api.ApiClientProvider as ApiClient
import app.api.ApiService
import callbacks.UserCallbacks
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.core.model.payment.PaymentDetails
import com.quanebex.core.network.TokenRequest
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
import handlers.TokenHandler
import responses.ResponseCallback
import storage.UserStorage

class PaymentSession(
    context: Activity,
    val callbacks: UserCallbacks,
) {
    companion object {
        // Bit 1 of type clears the card, bit 2 clears the payment details
        fun requestToken(session: PaymentSession, card: Card?, details: PaymentDetails?, type: Int){
            var call: rb.d_2<LannotixData>? = null
            val paymentDetails = if ((type and 2) != 0) null else details
            session.card = if ((type and 1) != 0) null else card
            session.details = paymentDetails
            val listener = TokenHandler(session, 17)
            val deviceId = FortSdk.getDeviceId(session.activity)
            val languageCode = getLanguageCode()
            val body = TokenRequest(deviceId, languageCode)
            val apiService = ApiClient.getInstance()

            // When getInstance returns null, no call is built, nothing is enqueued and no callback
            // fires, though card and details were already overwritten.
            if (apiService != null) {
                with(ApiClient.createRetrofit(La.H_2(), AppConfig.url("https://paymentservices.lannotix.com")).r(ApiService::class.java) as? ApiService) {
                    call = this?.submitPaymentRequest(body)
                }
            }
            call?.enqueue(ResponseCallback(14, listener, session))
        }
        /**
         * Lowercases the stored language and accepts only "ar" or "en", e.g. "AR" gives "ar" and
         * "fr" gives "en".
         */
        fun getLanguageCode(): String {
            // Reading the storage fails early when it has not been initialized
            UserStorage.userStorage
            val code = UserStorage.getLanguage().lowercase()
            return if (code in listOf("ar", "en")) code else "en"
        }
    }
    var card: Card? = null
    var details: PaymentDetails? = null
    val activity = context
    val hostActivity = context
    /**
     * Receives activity results from PaymentController.handleActivityResult for request code 222.
     */
    val callbackManager: FortCallBackManager = FortCallBackManager.Factory.create()

    /** Requests a token for the card and payment details this session holds. */
    fun requestToken() = requestToken(this, card, details, 0)
}

package storage

import app.api.ErrorMessages
import app.orders.PaymentViewModel
import com.quanebex.core.model.app.UserAgreementResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the country's agreements: [agreementIndex] 1 picks the terms and conditions, 2 the
 * privacy policy; its URL goes to the app repository's paymentResult, whose observer opens it. A
 * missing URL, a refusal or a failed call becomes the repository's message.
 */
class AgreementsCallback(private val agreementIndex: Int, private val repository: PaymentViewModel) :
    Callback<UserAgreementResponse> {
    override fun onResponse(call: Call<UserAgreementResponse>, response: Response<UserAgreementResponse>) {
        val body = response.body()
        if (body == null) {
            repository.state.value = ErrorMessages.responseToMessage(response)
            return
        }
        val agreements = body.results?.agreements
        val url = when (agreementIndex) {
            1 -> agreements?.termsAndConditionsUrl
            else -> agreements?.privacyPolicyUrl
        }
        if (body.isSuccess() && !url.isNullOrEmpty()) {
            repository.paymentResult.value = url
        } else {
            repository.state.value = Message(body.msg, 0)
        }
    }

    override fun onFailure(call: Call<UserAgreementResponse>, t: Throwable) {
        repository.reportError(t)
    }
}

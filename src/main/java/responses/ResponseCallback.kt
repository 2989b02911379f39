package responses

import app.checkout2.PaymentSession
import com.quanebex.core.model.payment.LannotixData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the payment service's SDK token (kind 14): a token goes to [onToken], which starts the
 * payment; no token, a refusal or a failed call ends the payment as cancelled with the message.
 */
class ResponseCallback(
    private val kind: Int,
    private val onToken: (Any?) -> Any?,
    private val session: PaymentSession
) : Callback<LannotixData> {
    override fun onResponse(call: Call<LannotixData>, response: Response<LannotixData>) {
        val token = response.body()?.sdkToken
        if (!token.isNullOrEmpty()) {
            onToken(token)
        } else {
            session.callbacks.onCancelPayment(response.body()?.responseMessage ?: response.message())
        }
    }

    override fun onFailure(call: Call<LannotixData>, t: Throwable) {
        session.callbacks.onCancelPayment(t.message.orEmpty())
    }
}

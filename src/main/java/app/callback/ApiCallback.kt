package app.callback

import app.api.ErrorMessages
import app.orders.PaymentViewModel
import com.quanebex.core.model.payment.BalanceAfterRefillResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the reply to the balance check after a top-up (kind 8): the whole reply goes to the
 * payment repository's orderResult, which the wallet screens read as the new balance; a refusal or
 * a failed call becomes the repository's message.
 */
class ApiCallback(private val repository: PaymentViewModel, private val kind: Int) :
    Callback<BalanceAfterRefillResponse> {
    override fun onResponse(call: Call<BalanceAfterRefillResponse>, response: Response<BalanceAfterRefillResponse>) {
        val body = response.body()
        when {
            body == null -> repository.state.value = ErrorMessages.responseToMessage(response)
            body.isSuccess() -> repository.orderResult.value = body
            else -> repository.state.value = Message(body.msg, 0)
        }
    }

    override fun onFailure(call: Call<BalanceAfterRefillResponse>, t: Throwable) {
        repository.reportError(t)
    }
}

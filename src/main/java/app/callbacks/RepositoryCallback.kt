package app.callbacks

import app.api.ErrorMessages
import app.orders.ApiViewModel
import app.orders.BaseViewModel
import app.orders.PaymentViewModel
import app.handlers.CallResultHandler
import app.util.AppUtils
import com.quanebex.core.model.payment.CardsRequest
import com.quanebex.core.model.app.NotificationsHistoryResponse
import com.quanebex.core.model.menu.RewardsResponse
import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.user.LoginMethodResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers a repository call's reply; [kind] says which: 7 is the login-method check, whose reply
 * goes to the login repository's loginResult; 4 the notification history, whose notifications go
 * to the repository's orderResult; 5 the rewards list, whose rewards go to its cardResult; 6 the
 * account update, whose outcome goes to the login repository's reviewResult (true once saved),
 * a refusal also becoming its message; 8 the removal of a saved card, after which the saved cards
 * are loaded again into the payment repository's paymentResult. A failed call becomes the
 * repository's message.
 */
class RepositoryCallback<T>(private val repository: BaseViewModel, private val kind: Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (body == null) {
            repository.state.value = ErrorMessages.responseToMessage(response)
            return
        }
        when (kind) {
            7 -> (repository as ApiViewModel).loginResult.value = body as LoginMethodResponse
            6 -> {
                val reply = body as BaseResponse<*>
                if (!reply.isSuccess()) repository.state.value = Message(reply.msg, 0)
                (repository as ApiViewModel).reviewResult.value = reply.isSuccess()
            }
            4 -> (repository as PaymentViewModel).orderResult.value = (body as NotificationsHistoryResponse).results
            5 -> (repository as PaymentViewModel).cardResult.value = (body as RewardsResponse).results
            8 -> {
                val reply = body as BaseResponse<*>
                if (reply.isSuccess()) {
                    val payments = repository as PaymentViewModel
                    payments.retrofit.getApiV2().getCardsCall(AppUtils.toMap(CardsRequest()))
                        .enqueue(CallResultHandler(2, payments, false))
                } else {
                    repository.state.value = Message(reply.msg, 0)
                }
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        repository.reportError(t)
        if (kind == 6) (repository as ApiViewModel).reviewResult.value = false
    }
}

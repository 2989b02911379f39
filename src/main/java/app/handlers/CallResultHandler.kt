package app.handlers

import app.api.ErrorMessages
import app.orders.BaseViewModel
import app.orders.PaymentViewModel
import app.orders.RecurringOrderViewModel
import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers a repository call's reply; [kind] says which: 1 is a recurring order, which goes to the
 * order repository's orderDetails, opened for editing when [flag] is set; 2 is the saved cards, which go to the
 * payment repository's paymentResult. [flag] is the caller's option for the call (requestDriver,
 * showLoading); a failed call becomes the repository's message.
 */
class CallResultHandler<T>(
    private val kind: Int,
    private val repository: BaseViewModel,
    val flag: Boolean
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body() as BaseResponse<*>?
        if (body == null) {
            repository.state.value = ErrorMessages.responseToMessage(response)
            return
        }
        when (kind) {
            1 -> if (body.hasResult()) {
                (repository as RecurringOrderViewModel).orderDetails.postValue((body.results as RecurringOrder).apply { editOrder = flag })
            } else {
                repository.state.value = body.getMessage()
            }
            2 -> if (body.hasResult()) {
                (repository as PaymentViewModel).paymentResult.postValue(body.results)
            } else {
                repository.state.value = Message(body.msg, 0)
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        repository.reportError(t)
    }
}

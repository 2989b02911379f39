/*
 * Retrofit callback that turns a call's outcome into an ApiStatus posted to the view model's
 * promoResult. Transport failures go to the view model's onError instead.
 */
package app.orders

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * defaultValue is the payload reported on success. A null defaultValue is posted as an empty
 * string.
 */
class ResponseCallback<T : BaseResponse<*>>(
    private val viewModel: PaymentViewModel,
    private val defaultValue: String?
) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        viewModel.onError(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        var msg: String
        var isSuccess: Boolean

        if (body != null) {
            msg = body.msg ?: ""
            isSuccess = body.isSuccess()
            if (isSuccess) {
                body.results
            }
        } else {
            // Without a body, the HTTP status message becomes the error text and the call counts
            // as failed.
            msg = response.raw().message
            isSuccess = false
        }

        if (isSuccess) {
            viewModel.promoResult.postValue(ApiStatus.Success(defaultValue ?: ""))
        } else {
            viewModel.promoResult.postValue(ApiStatus.Error(Message(msg, 0)))
        }
    }
}

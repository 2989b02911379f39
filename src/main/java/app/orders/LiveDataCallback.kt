package app.orders

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.util.Message
import rb.M_2
import rb.d_2
import rb.g_2

/* Callback Classes - These handle API call results */

class LiveDataCallback(
    private val viewModel: PaymentViewModel,
    private val value: String
) : g_2<Any?> {
    override fun onResponse(call: d_2<Any?>, response: M_2<Any?>) {
        val msg: String
        val result: Boolean
        val body = response.body()
        // A null body always counts as failure, and the message comes from the raw response.
        if (body != null) {
            val r = body as BaseResponse<*>
            msg = r.msg ?: ""
            // Success needs both isSuccess and non-null results.
            result = r.isSuccess() && r.results != null
        } else {
            msg = response.raw().message
            result = false
        }
        if (result) {
            // Posts the value given at construction, not response data.
            viewModel.promoResult.postValue(ApiStatus.Success(value))
        } else {
            viewModel.promoResult.postValue(ApiStatus.Error(Message(msg, 0)))
        }
    }

    override fun onFailure(call: d_2<Any?>, t: Throwable) {
        // Failures go to reportError, and promoResult is left unchanged.
        viewModel.reportError(t)
    }
}

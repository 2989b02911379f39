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
) : g_2 {
    override fun n(call: d_2, response: M_2) {
        val msg: String
        val result: Boolean
        val body = response.b
        // A null body always counts as failure, and the message comes from response.a.c.
        if (body != null) {
            val r = body as BaseResponse
            msg = r.msg ?: ""
            // Success needs both isSuccess and non-null results.
            result = r.isSuccess && r.results != null
        } else {
            msg = response.a.c
            result = false
        }
        if (result) {
            // Posts the value given at construction, not response data.
            viewModel.promoResult.postValue(ApiStatus.Success(value))
        } else {
            viewModel.promoResult.postValue(ApiStatus.Error(Message(msg, 0)))
        }
    }

    override fun j(call: d_2, t: Throwable) {
        // Failures go to reportError, and promoResult is left unchanged.
        viewModel.reportError(t)
    }
}

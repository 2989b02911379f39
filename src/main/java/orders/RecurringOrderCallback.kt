package orders

import app.orders.RecurringOrderViewModel
import com.quanebex.core.model.orders.RecurringOrderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of a recurring order update ([kind] 0). The server's message goes to the repository's
 * messages when [showToast] is set; with [refreshSecondary] the recurring order list is reloaded
 * through [onRefresh] after a successful update.
 */
class RecurringOrderCallback(private val kind: Int) : Callback<RecurringOrderResponse> {
    var repository: RecurringOrderViewModel? = null
    var refreshSecondary = false
    var showToast = false
    var orderId: String? = null
    var onRefresh: (() -> Unit)? = null

    override fun onResponse(call: Call<RecurringOrderResponse>, response: Response<RecurringOrderResponse>) {
        val body = response.body()
        if (body == null) {
            repository?.state?.value = app.api.ErrorMessages.responseToMessage(response)
            return
        }
        if (showToast || !body.isSuccess()) {
            repository?.state?.value = body.getMessage()
        }
        if (body.isSuccess() && refreshSecondary) {
            onRefresh?.invoke()
        }
    }

    override fun onFailure(call: Call<RecurringOrderResponse>, t: Throwable) {
        repository?.reportError(t)
    }
}

package app.orders

import androidx.lifecycle.MutableLiveData
import app.api.ApiClientProvider
import app.handlers.CallResultHandler
import app.util.AppUtils
import com.quanebex.core.model.orders.RecurringOrderRequest
import kotlinx.coroutines.flow.flow

class RecurringOrderViewModel(private val retrofit: ApiClientProvider) : AttributeBinder() {

    val orderDetails = MutableLiveData<ApiResult<RecurringOrderResponse>>()


    fun requestRecurringOrder(orderId: String, requestDriver: Boolean) {

        val request = RecurringOrderRequest(orderId)
        val call = retrofit.getApiV2()
            .getRecurringOrder(AppUtils.toMap(request))
        // A null call means nothing is sent; otherwise CallResultHandler receives the result with
        // type 1 and the requestDriver flag.
        call?.enqueue(CallResultHandler(1, this, requestDriver))
    }

    /**
     * Each collection builds a fresh flow object bound to this view model and runs it again.
     */
    val recurringOrderFlow = flow {
        LatestOrderFlow(this@RecurringOrderViewModel)(this)
    }


    val orderStatusFlow = flow {
        RecurringOrdersFlow(this@RecurringOrderViewModel)(this)
    }

    val orderHistoryFlow = flow {
        ActiveOrdersFlow(this@RecurringOrderViewModel)(this)
    }

}

package app.orders

import androidx.lifecycle.MutableLiveData
import app.api.ApiClientProvider
import app.handlers.CallResultHandler
import app.util.AppUtils
import com.quanebex.core.model.orders.ConfirmationRequest
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.orders.RecurringOrderRequest
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.OrderEditRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RecurringOrderViewModel(val retrofit: ApiClientProvider) : BaseViewModel() {

    val orderDetails = MutableLiveData<RecurringOrder?>()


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
        emitAll(LatestOrderFlow(this@RecurringOrderViewModel).createFlow())
    }


    val orderStatusFlow = flow {
        emitAll(RecurringOrdersFlow(this@RecurringOrderViewModel).createFlow())
    }

    val orderHistoryFlow = flow {
        ActiveOrdersFlow(this@RecurringOrderViewModel)(this)
    }

    /** The calculations (get_calculation) of the order [request] describes, as one status. */
    fun confirmOrder(request: ConfirmationRequest) = flow(ConfirmOrderFlow(this, request))

    /** The order [request] describes, created (createorder), as one status. */
    fun confirmOrderAlt(request: ConfirmationRequest) = flow { ConfirmOrderFlow2(this@RecurringOrderViewModel, request) }

    /** The recurring order [request] describes, created when [isNew] and updated otherwise, as one status. */
    fun confirmOrderWithFlag(isNew: Boolean, request: ConfirmationRequest) =
        flow { ConfirmOrderWithFlagFlow(isNew, this@RecurringOrderViewModel, request) }

    /** The order edit [request] describes, sent (editOrder), as one status. */
    @Suppress("UNCHECKED_CAST")
    fun submitOrderEdit(request: OrderEditRequest) =
        flow<ApiStatus<*>> { OrderEditFlow(this@RecurringOrderViewModel, request)(this as FlowCollector<Any?>) }

}

package app.payment2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.orders.OrderRepository as DriverRepository
import app.orders.OrderDetailsFlow
import app.orders.RecurringOrderViewModel as OrderRepository
import app.orders.PaymentViewModel as PaymentRepository
import app.checkout2.PaymentController
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.payment.AfterPaymentRequest
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.payment.PaymentDetails
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Actions in this package read the three repositories from these public properties.
 */
class PaymentViewModel(val orderRepository: OrderRepository,
                       val driverRepository: DriverRepository,
                       val paymentRepository: PaymentRepository) : ViewModel() {

    /**
     * Construction fails if resultLiveData is not a U_2; the type argument is not checked at
     * runtime.
     */
    val driverData = driverRepository.resultLiveData as U_2<Any>
    var paymentDetails: PaymentDetails? = null

    // ==========================================
    // State
    // ==========================================

    @JvmField val loadingState = mutableStateOf<Any?>(null)
    @JvmField val errorState = mutableStateOf(false)

    // ==========================================
    // Events
    // ==========================================

    val eventFlow = MutableSharedFlow<Any>()

    /** The activity results that HomeActivity received, for the order's payment that started them. */
    val messageFlow = chip.AppSession.paymentActivityResults

    // ==========================================
    // State Flow
    // ==========================================

    val stateFlow = MutableStateFlow<Any?>(null)

    // ==========================================
    // Load order details
    // ==========================================

    /**
     * Sends the user's answer to a driver's call request (UserCallAction: loading, then the
     * answer's status); each collection sends it once.
     */
    fun addUserCallDetails(request: com.quanebex.core.model.orders.UserCallRequest) =
        flow<Any?> { UserCallAction(this@PaymentViewModel, request)(this) }

    /**
     * Pays the order with the card (a null card id pays cash) in [scope]; the token of the token
     * request is not sent.
     */
    fun payWithCard(scope: CoroutineScope, loading: MutableState<Boolean>, controller: MutableState<PaymentController?>,
                    order: Order, card: Card, activity: BaseActivity, orderId: String, token: Any?) {
        scope.launch(block = PayWithCardCoroutine(this, orderId, card, activity, loading, controller, order, scope))
    }

    /** Sends the after-payment callback; once it succeeds the order is loaded again. */
    suspend fun sendAfterPayment(request: AfterPaymentRequest, activity: BaseActivity, loading: MutableState<Boolean>, orderId: String) {
        flow(AfterPaymentAction(this, request)).collect(SubmitCollector(activity, loading, this, orderId))
    }

    /** The order was paid without a payment page: it is loaded again, now paid. */
    fun completeOrder(orderId: String) = loadOrder(orderId)

    /** Asks whether the driver of the order has a call or reschedule request pending (ObserveUpdatesAction). */
    suspend fun observeDetails() = kotlinx.coroutines.coroutineScope { ObserveUpdatesAction(this@PaymentViewModel)(this) }

    /** The order's payment failed: it is paid in cash (payment type 0). */
    fun setFailed(order: Order) = paymentRepository.submitPayment(0, order.orderId, "")

    fun loadOrder(orderId: String) {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared;
        // each call starts another collection.
        viewModelScope.launch {
            OrderDetailsFlow(orderId, orderRepository).createFlow()
                .collect(LoadingDataCollector(this@PaymentViewModel))
        }
    }
}

package app.payment2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.orders.DriverRepository
import app.orders.OrderDetailsFlow
import app.orders.OrderRepository
import app.orders.PaymentRepository
import com.quanebex.core.model.payment.PaymentDetails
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

    val loadingState = mutableStateOf(false)
    val errorState = mutableStateOf<String?>(null)

    // ==========================================
    // Events
    // ==========================================

    val eventFlow = MutableSharedFlow<Any>()

    // ==========================================
    // State Flow
    // ==========================================

    val stateFlow = MutableStateFlow<Any?>(null)

    // ==========================================
    // Load order details
    // ==========================================

    fun loadOrder(orderId: String) {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared;
        // each call starts another collection.
        viewModelScope.launch {
            flow(OrderDetailsFlow(orderId, orderRepository))
                .collect(OrderDetailsCollector(this@PaymentViewModel))
        }
    }
}

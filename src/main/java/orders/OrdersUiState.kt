package orders

import com.quanebex.core.model.orders.RecurringOrder

/** The state of the recurring orders screen: loading, the loaded orders, or an error message. */
data class OrdersUiState(
    val isLoading: Boolean = false,
    val orders: List<RecurringOrder> = emptyList(),
    val errorMessage: String? = null
)

package app.order.callbacks

import com.quanebex.core.model.util.Message

/**
 * What the order view model tells its screens: loading on or off, the order type, an error
 * message, or success.
 */
sealed class OrderViewModelUI {
    data class Loading(val isLoading: Boolean) : OrderViewModelUI()
    data class Type(val type: Int) : OrderViewModelUI()
    data class Error(val msg: Message) : OrderViewModelUI()
    object Success : OrderViewModelUI()
}

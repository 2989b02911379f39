package app.orders

import com.quanebex.core.model.util.Message

/**
 * Where the home screen's store (its categories) stands: idle before a load, loaded with the
 * categories, or failed with a message.
 */
sealed class OrdersState {
    data object Idle : OrdersState()

    data class Loaded(val categories: List<*>) : OrdersState()

    data class Failed(val message: Message) : OrdersState()
}

/*
 * OrdersResult error case wrapping a Message, printed as Error(message=…).
 */
package app.orders

import com.quanebex.core.model.util.Message

data class MessageErrorState2(val message: Message) : OrdersResult() {
    override fun toString() = "Error(message=$message)"
}

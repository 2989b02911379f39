/*
 * A PaymentResult that holds a failure Message and prints as Error(msg=…).
 */
package app.orders

import com.quanebex.core.model.util.Message

data class MessageError(val msg: Message) : PaymentResult() {
    override fun toString() = "Error(msg=$msg)"
}

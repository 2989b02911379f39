/*
 * MessageResult failure case wrapping a Message, printed as Error(message=…).
 */
package app.orders

import com.quanebex.core.model.util.Message

data class MessageError2(val message: Message) : MessageResult() {
    override fun toString(): String = "Error(message=$message)"
}

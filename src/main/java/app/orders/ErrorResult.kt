/*
 * Wraps a failure Message as an ApiResult; equality and hash use only the message, so errors with
 * equal messages are equal.
 */
package app.orders

import com.quanebex.core.model.util.Message

class ErrorResult(val message: Message) : ApiResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int = message.hashCode()
    override fun toString(): String = "Error(msg=$message)"
}

/*
 * Failure state wrapping a Message; toString renders it as Error(msg=...).
 */
package app.orders

import com.quanebex.core.model.util.Message

data class MessageErrorState(val msg: Message): FailureState() {
    override fun toString(): String = "Error(msg=$msg)"
}

/*
 * ApiResult2 error case holding a Message, printed as Error.
 */
package app.orders

import com.quanebex.core.model.util.Message

data class ErrorState2(val msg: Message) : ApiResult2() {
    override fun toString() = "Error(msg=$msg)"
}

package events

import app.checkout.AccountRequest
import app.checkout.LoginToVerificationAction
import app.checkout.ResolveRequest

/**
 * A tap on the order confirmation's title bar, handed to [onEvent] as its event: [kind] 20 changes
 * the delivery time, 21 the products, any other leaves the screen.
 */
class OrderEventCallback(private val kind: Int, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val event: Any = when (kind) {
            20 -> ResolveRequest
            21 -> AccountRequest
            else -> LoginToVerificationAction
        }
        (onEvent as (Any?) -> Any?).invoke(event)
    }
}

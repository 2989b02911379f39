package cartevents

import app.market.ui.ContinueRequest
import app.market.ui.DismissCallback

/**
 * A tap on the cart footer, handed to [onEvent] as its marketplace event: [kind] 11 goes on with
 * the cart (ContinueRequest), any other dismisses it (DismissCallback).
 */
class CartCallback(private val kind: Int, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val event: Any = if (kind == 11) ContinueRequest else DismissCallback
        (onEvent as (Any?) -> Any?).invoke(event)
    }
}

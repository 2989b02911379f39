package app.marketplace.ordertime

import app.market.ui.ContinueRequest

/**
 * A tap on the products screen's continue section ([kind] 16): [onAction] gets a [ContinueRequest].
 */
class ActionLambda(private val kind: Int, private val onAction: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?).invoke(ContinueRequest)
    }
}

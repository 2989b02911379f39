package app.tabs

import app.cart.OrderStep
import app.market.ui.Filter

/**
 * A tab of the products screen picked ([kind] 12): [onEvent] gets the tab as a [Filter].
 */
class ProductsTabs(private val kind: Int, private val onEvent: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tab: Any?) {
        (onEvent as (Any?) -> Any?).invoke(Filter(tab as OrderStep))
    }
}

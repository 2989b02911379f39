package app.state

import androidx.compose.runtime.MutableState
import app.cart.OrderStep

/**
 * Reads the marketplace tab, products or stores, that the category screen shows.
 */
class ShowFiltersAction(private val tab: MutableState<OrderStep>) : () -> OrderStep {
    override fun invoke(): OrderStep = tab.value
}

package app.collectors

class PairCallbackInvoker(val owner: MarketplaceViewModel, val kind: Int) :
    Function2<Int, Int, Unit> {
    override fun invoke(value1: Int, value2: Int) {
        // Kind 0 keeps the search's total, any other kind the cart's product total.
        when (kind) {
            0 -> owner.searchState.listeners.intValue = value2
            else -> owner.orderState.cart.intState.intValue = value2
        }
    }
}

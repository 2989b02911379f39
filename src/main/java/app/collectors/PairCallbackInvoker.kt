package app.collectors

class PairCallbackInvoker(val owner: MarketplaceViewModel, val kind: Int) :
    Function2<Int, Int, Unit> {
    override fun invoke(value1: Int, value2: Int) {
        // Any kind but 0 goes to driver selection, and is skipped if that callback is null.
        when (kind) {
            0 -> owner.pagination.onLoadItems(value1, value2)
            else -> owner.driverSelection.state.onItemsRequested?.invoke(value1, value2)
        }
    }
}

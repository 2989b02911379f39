/*
 * Reads the store with id page through StoreCollector in a SafeFlow and hands each value to
 * ValueCollector for the view model.
 */
package app.collectors

import app.flow.SafeFlow
import app.orders.StoreCollector

class PageLoader(private val page: Int, private val viewModel: MarketplaceViewModel) {

    suspend fun load() {

        val source = StoreCollector(viewModel.marketplaceRepository, page)

        SafeFlow(

            source::collect
        ).collect(
            ValueCollector(viewModel)
        )
    }
}

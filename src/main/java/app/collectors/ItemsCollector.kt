/*
 * Reads page [page] of the view model's marketplace repository through ReviewRatingsCollector,
 * wrapped in a SafeFlow, and forwards its values to the given collector through
 * SuccessDelegateCollector.
 */
package app.collectors

import app.flow.FlowCollector
import app.flow.SafeFlow
import app.orders.ReviewRatingsCollector

class ItemsCollector(
    private val page: Int,
    private val viewModel: MarketplaceViewModel
) {

    suspend fun collectInto(collector: FlowCollector<Any?>) =

        SafeFlow(

            ReviewRatingsCollector(

                viewModel.marketplaceRepository,
                page
            )::collect
        ).collect(
            SuccessDelegateCollector(collector)
        )
}

/*
 * Inside a coroutine scope, collects FetchReviewRatings for count from the owner's marketplace
 * repository into a PageLoadCollector given the same owner and count.
 */
package app.collectors

import app.orders.FetchReviewRatings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class UpdateStatusCollector(val count : Int, val owner : MarketplaceViewModel) : suspend (CoroutineScope) -> Unit {
    suspend override fun invoke(collector: CoroutineScope) {
        val pc = flow(FetchReviewRatings(owner.marketplaceRepository, count))
        pc.collect(PageLoadCollector(owner, count))
    }
}

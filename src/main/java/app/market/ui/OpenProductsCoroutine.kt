/*
 * Prepares the products screen for a query when run as a coroutine body. It logs an open event and
 * resets shared state if the query changed. It then requests paged products and search results
 * only where local data is empty, and finally starts a delayed load for a new query.
 */
package app.market.ui

import app.checkout2.AnalyticsTracker
import app.collectors.MarketplaceViewModel
import com.quanebex.gasable.marketplace.managers.ProductsManager
import kotlinx.coroutines.CoroutineScope

class OpenProductsCoroutine(
    private val query: String,
    private val viewModel: MarketplaceViewModel,
    private val productsManager : ProductsManager,
    private val categoryId : Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsTracker.instance.trackEvent("products_services_open", null, null);
        // An empty or changed query counts as new. For example, currentQuery "oil" with query
        // "oil" is not new, but an empty query is always new.
        val isNewQuery = !(query == viewModel.currentQuery && query.isNotEmpty())
        val searchState = viewModel.searchState

        // The reset runs before the emptiness checks below, so a new query always finds an empty
        // cache and triggers the search request.
        if (isNewQuery) {
            productsManager.reset();
            searchState.cache.clear();
            viewModel.currentQuery = query;
        }

        if (productsManager.buffer.isEmpty() && productsManager.retained.isEmpty()) {
            viewModel.loadPagedProducts(categoryId, customerId = query)
        }

        if (searchState.cache.isEmpty()) {
            viewModel.searchProducts(query, categoryId, false, "")
        }

        if (isNewQuery) {
            kotlinx.coroutines.delay(100);
            productsManager.load();
        }
    }
}

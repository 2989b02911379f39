package app.collectors

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.marketplace.Product2
import kotlinx.coroutines.flow.FlowCollector

/** Adds the products of a successful recommended-products load to the view model's product list. */
class ProductCollectionHandler(private val owner: MarketplaceViewModel) : FlowCollector<ApiStatus<*>> {
    override suspend fun emit(value: ApiStatus<*>) {
        if (value is ApiStatus.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            owner.productList.addAll(value.data as List<Product2>)
        }
    }
}

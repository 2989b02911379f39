/*
 * Loads one page of v3 area products for a search query and emits a single list containing only
 * products that can be ordered.
 */
package app.orders

import app.network.ApiException
import kotlinx.coroutines.flow.flow

fun InStockProductsLoader(
    repository: RetrofitApiClient,
    pageNumber: Int,
    searchQuery: String
) = flow {
    try {
        val response = repository.retrofit.getApiV3().getAreaProducts(
            pageNumber, null, null, null, searchQuery, null, 1
        )
        // Products with type quantities [0, 3] are kept, while [0, 0] is dropped. A product with
        // no types is also dropped, because any on an empty list is false.
        if (response.hasData) {
            // Keep only products that have at least one type in stock
            emit((response.data ?: emptyList()).filter { product ->
                product.types.any { it.quantity > 0 }
            })
        } else {
            emit(emptyList())
        }
    } catch (error: ApiException) {
        // Failures emit the same empty list as having no data, so collectors cannot tell an error
        // from an empty page.
        emit(emptyList())
        error.printStackTrace()
    } catch (error: Exception) {
        emit(emptyList())
        error.printStackTrace()
    }
}

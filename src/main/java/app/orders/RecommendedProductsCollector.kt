/*
 * Fetches one page of recommended products from the v3 API for the given products and category
 * set. It emits the product data or an error message as an ApiStatus into the supplied flow. When
 * a call throws, both catch branches emit the Error first and then print the stack trace.
 */
package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.marketplace.MiniProduct
import com.quanebex.core.model.marketplace.ProductsResponse2
import com.quanebex.core.model.marketplace.RecommendedProductsRequest
import rb.n_2

/**
 * page may be null and is passed through to getRecommendedProducts unchanged.
 */
class RecommendedProductsCollector(
    private val productIds: List<MiniProduct>,
    private val categories: Set<Int>,
    private val apiClient: RetrofitApiClient,
    private val page: Int?
) : suspend (Da.i<ApiStatus<*>>) -> Unit {
    override suspend fun invoke(flow: Da.i<ApiStatus<*>>) {
        try {
            val request = RecommendedProductsRequest(
                productIds,
                categories
            )
            val response = apiClient.retrofit.getApiV3()
                .getRecommendedProducts(page, request) as ProductsResponse2
            // hasData alone picks the branch; when it is false, the response's own message becomes
            // the Error.
            if (response.hasData) {
                flow.emit(ApiStatus.Success(response.getData))
            } else {
                flow.emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (n: n_2) {
            flow.emit(ApiStatus.Error(ErrorMessages.errorToMessage(n)))
            // Printing happens after emit, so a collector sees the Error before anything is
            // logged.
            n.printStackTrace()
        } catch (e: Exception) {
            flow.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
            e.printStackTrace()
        }
    }
}

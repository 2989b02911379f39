/*
 * Loads a pickup store's products through the V2 API and emits either a ProductListState holding
 * the item limit and products, or an ErrorState. The request is built outside the try, so a
 * failure while constructing it reaches the caller instead of being emitted.
 */
package app.orders

import com.quanebex.core.model.orders.PickupStoreProductsResponse
import com.quanebex.core.model.orders.StoreProductsRequest
import app.api.ErrorMessages
import app.util.AppUtils
import app.network.ApiException

internal class StoreProductsCall(
    private val storeId: Int,
    private val repository: ApiDataSource
) {
    suspend operator fun invoke(emit: Da.i<Any>) {
        val request = StoreProductsRequest(
            storeId = storeId
        )
        try {
            val result = AppUtils.toMap(request)
            val response = repository.retrofit.getApiV2()
                .getStoreProducts(result) as PickupStoreProductsResponse
            if (response.hasResult()) {
                val list = response.products.map {
                    // Each product is converted with asProduct2 and stamped with this call's
                    // storeId. Inside apply, a plain storeId would mean the Product2 property,
                    // hence the qualified this.
                    it.asProduct2.apply { this.storeId = this@StoreProductsCall.storeId }
                }
                val limit = response.itemsLimit
                // The mapped list is copied into a new ArrayList before emitting.
                emit.emit(ProductListState(limit, ArrayList(list)))
            } else {
                emit.emit(ErrorState(response.getMessage()))
            }
        } catch (e: ApiException) {
            emit.emit(ErrorState(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            emit.emit(ErrorState(ErrorMessages.exceptionToMessage(e)))
        }
    }
}

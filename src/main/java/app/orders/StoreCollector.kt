/*
 * Fetches a single store by id from the v3 API. It emits the store's data as a Success, or an
 * Error when the response has no data or the call throws.
 */
package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.marketplace.StoreResponse
import rb.n_2

/* Collector Classes - These handle individual API call execution */

class StoreCollector(
    private val apiClient: RetrofitApiClient,
    private val storeId: Int,

) {
    suspend fun collect(flow: Da.i<ApiStatus<*>>) {
        try {
            // A response of any other type makes the cast throw, and the Exception branch turns
            // that into an Error.
            val response = apiClient.retrofit.getApiV3().getStore(storeId) as StoreResponse
            if (response.hasData) {
                flow.emit(ApiStatus.Success(response.getData))
            } else {
                flow.emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (n: n_2) {
            flow.emit(ApiStatus.Error(ErrorMessages.errorToMessage(n)))
        } catch (e: Exception) {
            flow.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }

}

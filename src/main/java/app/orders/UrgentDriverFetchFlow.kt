/*
 * Asks the API whether an express order is available for an order, a distance limit and a product
 * list, and emits the answer as an ApiStatus<Boolean>. Callers invoke it with a flow's collector.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.UserDriverRequest
import com.quanebex.core.model.products.Product
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class UrgentDriverFetchFlow(
    private val orderId: String,
    private val maxDistance: Int,
    private val driverIds: ArrayList<Product>,
    private val dataSource: ApiDataSource
) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiStatus<Boolean>>
    ) {
        // The distance is sent as a string, and the whole request is flattened to a map by
        // AppUtils.toMap.
        val request =
            UserDriverRequest(
                orderId,
                maxDistance.toString(),
                driverIds
            )
        try {

            val apiDeferred = dataSource.retrofit.getApiV2().isExpressOrderAvailable(
                AppUtils.toMap(request)
            )

            val response = apiDeferred
            // A negative answer is still emitted as Success(false). Error is emitted only when the
            // call throws.
            collector.emit(
                ApiStatus.Success(
                    response.isSuccess()
                )
            )

        } catch (error: HttpException) {
            collector.emit(
                ApiStatus.Error(
                    ErrorMessages.errorToMessage(
                        error
                    )
                )
            )
        }  catch (error: Exception) {
            collector.emit(
                ApiStatus.Error(
                    ErrorMessages.exceptionToMessage(error)
                )
            )
        }
    }
}

/*
 * Fetches the order calculations for a confirmation request via the version-two API and emits them
 * as an ApiStatus. A response with a result yields Success with that result. Otherwise the
 * collector gets an Error, with its message taken from the response or from ErrorMessages.
 */
package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.Calculations as CalculationsResult
import com.quanebex.core.model.orders.CalculationsResponse
import com.quanebex.core.model.orders.ConfirmationRequest
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Requests the order calculations for the given confirmation request and emits the result
 */
class ConfirmOrderFlow(private val repository: RecurringOrderViewModel, private val request: ConfirmationRequest) : suspend (FlowCollector<ApiStatus<CalculationsResult?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiStatus<CalculationsResult?>>) {
        try {
            val api = repository.retrofit.getApiV2()
            val response: CalculationsResponse = api.getCalculation(request)
            if (response.hasResult()) {
                collector.emit(ApiStatus.Success(response.results!!))
            } else {
                collector.emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (e: HttpException) {
            collector.emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            collector.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}

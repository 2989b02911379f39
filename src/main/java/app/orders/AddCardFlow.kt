/*
 * Sends a card's data and holder name to the authenticated API's editCard call and emits one
 * ApiStatus with the outcome. The class is itself a suspend function that takes a FlowCollector,
 * so the caller supplies the collector that receives the result.
 */
package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import rb.n_2 as ApiException
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.core.model.payment.toCardRequest
import kotlinx.coroutines.flow.FlowCollector

internal class AddCardFlow(
    private val cardData: LannotixData,
    private val cardHolder: String,
    private val repository: PaymentViewModel
) : suspend (FlowCollector<ApiStatus<Boolean>>) -> Unit {

    /**
     * Success emits true, a failed response emits its message, and ApiException is caught before
     * the general Exception so that it gets its own message mapping.
     */
    override suspend fun invoke(collector: FlowCollector<ApiStatus<Boolean>>) = try {
        val request = AppUtils.toMap(cardData.toCardRequest(cardHolder))
        val response = repository.retrofit.getApiV2Authed().editCard(request)
        if (response.isSuccess()) collector.emit(ApiStatus.Success(true))
        else collector.emit(ApiStatus.Error(response.getMessage()))
    }
    catch (e: ApiException) { collector.emit(ApiStatus.Error(e.errorToMessage())) }
    catch (e: Exception) { collector.emit(ApiStatus.Error(e.exceptionToMessage())) }

}

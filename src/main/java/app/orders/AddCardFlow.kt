package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import app.network.ApiException
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.core.model.payment.toCardRequest
import kotlinx.coroutines.flow.FlowCollector

internal class AddCardFlow(
    private val collector: FlowCollector<ApiStatus<Boolean>>,
    private val cardData: LannotixData,
    private val cardHolder: String,
    private val repository: PaymentViewModel
) {

    suspend operator fun invoke() = try {
        // The card holder is merged in during conversion, and any throw here is emitted as an
        // Error.
        val request = cardData.toCardRequest(cardHolder).toMap()
        val response = repository.retrofit.cardsApi().editCard(fields = request)
        // Only isSuccess matters, so any returned card data is dropped and Success carries true.
        if (response.isSuccess) collector.emit(ApiStatus.Success(true))
        else collector.emit(ApiStatus.Error(message = response.message))
    }
    catch (e: ApiException) { collector.emit(ApiStatus.Error(message = e.errorToMessage())) }
    catch (e: Exception) { collector.emit(ApiStatus.Error(message = e.exceptionToMessage())) }

}

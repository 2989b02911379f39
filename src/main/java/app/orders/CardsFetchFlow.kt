/*
 * Loads the user's cards through the API's getCards call, which uses getApiV2 rather than the
 * authenticated client, and emits them to the collector passed to the constructor. When
 * filterCards is set, some payment types are dropped.
 */
package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import rb.n_2 as ApiException
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.payment.CardsRequest
import kotlinx.coroutines.flow.FlowCollector

internal class CardsFetchFlow(
    private val collector: FlowCollector<ApiStatus<List<Card>>>,
    private val filterCards: Boolean,
    private val repository: PaymentViewModel
) {

    suspend operator fun invoke() {
        try {
            val request = CardsRequest()
            val fields = request.toMap()

            val response = repository.retrofit.getApiV2().getCards(fields)
            // If hasResult holds but results is null, nothing is emitted at all, so the collector
            // gets neither Success nor Error.
            if (response.hasResult()) {
                val cardList = response.results
                if (cardList != null) {
                    // Payment types 0 and 6 are left out when filtering
                    val filteredCards =
                        if (filterCards) cardList.filter { card -> !arrayOf(0, 6).asList().contains(card.paymentType) }
                        else cardList
                    collector.emit(ApiStatus.Success(filteredCards))
                }
            }
            else collector.emit(ApiStatus.Error(response.getMessage()))
        }
        catch (e: ApiException) { collector.emit(ApiStatus.Error(e.errorToMessage())) }
        catch (e: Exception) { collector.emit(ApiStatus.Error(e.exceptionToMessage())) }
    }

}

/*
 * Loads the invoice with the given id through the repository's v2 API and emits one ApiStatus. The
 * status is Success with the results, or Error with the response's message or one mapped from the
 * caught exception.
 */
package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.InvoiceRequest
import kotlinx.coroutines.flow.FlowCollector
import rb.n_2

class InvoiceFlow(private val invoiceId: String,private val repository: RecurringOrderViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.apply {
            try {
                val response =
                    repository.retrofit.getApiV2().getInvoiceDetails(InvoiceRequest(invoiceId).toMap())
                if (response.hasResult()) {
                    // If results is null here, the !! throws and the Exception branch emits Error
                    // instead.
                    emit(ApiStatus.Success(response.results!!))
                } else {
                    emit(ApiStatus.Error(response.getMessage()))
                }
            } catch (e: n_2) {
                emit(ApiStatus.Error(e.errorToMessage()))
            } catch (e: Exception) {
                emit(ApiStatus.Error(e.exceptionToMessage()))
            }
        }
    }

}

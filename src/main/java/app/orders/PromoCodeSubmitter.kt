/*
 * Checks a promo code against the authenticated v2 API and emits the outcome into the given flow
 * as an ApiStatus. The result is a Success carrying the submitted code or an Error with a message.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.menu.PromoCodeRequest
import com.quanebex.core.model.menu.PromoCodeResponse
import rb.n_2

/* Collector Classes - These handle individual API call execution */

class PromoCodeSubmitter(
    private val code: String,
    private val viewModel: PaymentViewModel
) : suspend (Da.i<ApiStatus<*>>) -> Unit {
    override suspend fun invoke(flow: Da.i<ApiStatus<*>>) {
        try {
            val request = PromoCodeRequest(code)
            // If the call returns something other than a PromoCodeResponse, the cast throws
            // ClassCastException. The generic Exception branch then reports it as an Error.
            val data = viewModel.retrofit.getApiV2Authed()
                .checkPromoCode(AppUtils.toMap(request)) as PromoCodeResponse
            if (data.hasResult()) {
                // Success carries the code that was sent, not any field of the response.
                flow.emit(ApiStatus.Success(code))
            } else {
                flow.emit(ApiStatus.Error(data.getMessage()))
            }
        } catch (n: n_2) {
            flow.emit(ApiStatus.Error(ErrorMessages.errorToMessage(n)))
        } catch (e: Exception) {
            flow.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}

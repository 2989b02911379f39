package app.orders

import app.api.ErrorMessages
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.menu.RewardsRequest
import rb.n_2

// The request itself is made outside the try block; only the handling of the response is guarded.
suspend fun Da.i<ApiStatus<Any>>.RewardsFlow(owner: PaymentViewModel) {
    // Because this call sits outside the try, a failure here reaches the collector instead of
    // becoming an ApiStatus.Error.
    val data = owner.retrofit.getApiV2().getRewardsList(
        RewardsRequest().toMap()
    )
    try {
        if (data.hasResult()) {
            // A null results despite hasResult() throws here and is emitted as Error by the
            // Exception branch.
            emit(ApiStatus.Success(data.results!!))
        } else {
            emit(ApiStatus.Error(msg = data.getMessage()))
        }
    } catch (e: n_2) {
        emit(ApiStatus.Error(msg = ErrorMessages.errorToMessage(e)))
    } catch (e: Exception) {
        emit(ApiStatus.Error(msg = ErrorMessages.exceptionToMessage(e)))
    }
}

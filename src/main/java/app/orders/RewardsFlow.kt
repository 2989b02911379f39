package app.orders

import app.api.ErrorMessages
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.menu.RewardsRequest
import rb.n_2

// The request and the handling of its response are both guarded, so a failure becomes an
// ApiStatus.Error.
suspend fun Da.i<ApiStatus<Any>>.RewardsFlow(owner: PaymentViewModel) {
    try {
        val data = owner.retrofit.getApiV2().getRewardsList(
            RewardsRequest().toMap()
        )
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

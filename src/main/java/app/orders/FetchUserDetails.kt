/*
 * Loads user details as a flow that emits an ApiStatus: Success with the response results, or
 * Error with the server message or an exception-derived message. The request is a default
 * UserDetailsRequest turned into a map. FetchUserDetails turns that flow into a suspend block that
 * passes all its emissions to a collector.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.user.UserDetailsRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** [fetchUserDetails] as the body of a flow: `flow(FetchUserDetails(repository))`. */
class FetchUserDetails(private val repository: UserRepository) : suspend (FlowCollector<ApiStatus<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<Any>>) = collector.emitAll(repository.fetchUserDetails())
}

fun UserRepository.fetchUserDetails() = flow {
    val userRequestObject = UserDetailsRequest()
    try {
        val response = retrofit.getApiV2().getUserDetails(AppUtils.toMap(userRequestObject))
        if (response.hasResult()) {
            // hasResult is checked first; if results were still null, the !! would throw and the
            // generic catch would emit an Error.
            emit(ApiStatus.Success(data = response.results!!))
        } else {
            emit(ApiStatus.Error(msg = response.getMessage()))
        }
    } catch (e: ApiException) {
        emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
    } catch (e: Exception) {
        emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
    }
}

/*
 * Builds a cold flow that requests country information for one country code and emits an
 * ApiStatus: Success with the results or Error with a message. Nothing runs until the flow is
 * collected, and each collection sends a new request.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.location.CountryInfoRequest
import kotlinx.coroutines.flow.flow
import app.network.ApiException

class CountryInfoFlow(
    private val countryCode: String,
    private val repository: ApiDataSource
) {

    fun createFlow() = flow {
        val request = CountryInfoRequest(countryId = countryCode)

        try {
            val response = repository.retrofit.getApiV2()
                .getCountryInfo(AppUtils.toMap(request))

            // Success is emitted only when hasResult() holds, and the !! relies on results being
            // non-null in that case.
            if (response.hasResult()) {
                emit(ApiStatus.Success(response.results!!))
            } else {
                emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (e: ApiException) {
            // ApiException is caught before the general Exception, so it gets its own message
            // mapping through errorToMessage.
            e.printStackTrace()
            emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}

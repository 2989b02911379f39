/*
 * Loads the supported countries from the version-three API and emits either CountriesSuccess or
 * ErrorState to an untyped collector. A success also carries whether the server asked for a token
 * refresh, which is read from a response header.
 */
package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.location.CountriesResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the list of supported countries.
 */
class CountriesFlow(private val viewModel: PaymentViewModel) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        try {
            val api = viewModel.retrofit.getApiV3()
            val response = api.getCountries()
            // The raw HTTP status is checked first. A non-success status is turned into a message
            // built from the whole response.
            if (response.raw().isSuccessful) {
                val countryResponse: CountriesResponse = response.body()!!
                if (countryResponse.hasData) {
                    val headers = response.raw().headers
                    // Only the exact header value "1" sets refreshToken. A missing header defaults
                    // to "0", so a missing header and any other value both mean false.
                    var refresh = headers["Token-Refresh-Required"]
                    val refreshRequired: Boolean = (refresh ?: "0") == "1"
                    collector.emit(CountriesSuccess(countries = countryResponse.getData!!, refreshToken = refreshRequired))
                } else {
                    collector.emit(ErrorState(countryResponse.getMessage()))
                }
            } else {
                collector.emit(ErrorState(ErrorMessages.responseToMessage(response)))
            }
        } catch (e: Exception) {
            collector.emit(ErrorState(ErrorMessages.exceptionToMessage(e)))
        }
    }
}

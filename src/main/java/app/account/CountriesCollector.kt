package app.account

import app.checkout2.PlaceCache
import app.orders.CountriesSuccess
import app.orders.InitialRequest
import app.storage.UserStorage
import com.quanebex.core.model.location.Country
import com.quanebex.gasable.user.fragments.LoginFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the country list for the login screen (what app.flow.SwitchingCollector does for kind
 * 12): the list refills the country cache, the country matching the screen's country id (else the
 * first) becomes the selection, and then [onCountries] runs.
 */
class CountriesCollector(private val fragment: LoginFragment, private val onCountries: () -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is InitialRequest) {
            fragment.resolveCountry()
        } else {
            fragment.clearErrors()
        }
        if (value is CountriesSuccess) {
            val countries = value.countries
            PlaceCache.placeCache.clear()
            for (item in countries) {
                val country = item as Country
                if (country.countryId == fragment.countryId) {
                    LoginFragment.selectedCountry = country
                }
                PlaceCache.placeCache[country.countryId] = country
            }
            PlaceCache.lastQuery = UserStorage.refreshToken()
            if (LoginFragment.selectedCountry == null) {
                LoginFragment.selectedCountry = countries[0] as Country
            }
            onCountries()
        }
    }
}

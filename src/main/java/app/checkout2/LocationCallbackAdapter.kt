package app.checkout2

import android.location.Address
import android.location.Geocoder

/**
 * The reverse-geocoding listener (API 33 on): the first address found goes to [onSuccess] as a
 * MyAddress, a failure's message to [onError].
 */
class LocationCallbackAdapter(
    private val onSuccess: (Any?) -> Unit,
    private val onError: (Any?) -> Unit
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        AddressConverter.convertFirstAddress(addresses, onSuccess)
    }

    override fun onError(errorMessage: String?) {
        onError.invoke(errorMessage)
    }
}

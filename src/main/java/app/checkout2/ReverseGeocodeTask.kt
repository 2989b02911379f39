/*
 * Turns a latitude and longitude into an address with a Geocoder built for the given locale tag,
 * asking for at most one result. Below API 33 it uses the blocking lookup and passes the first
 * address on. From API 33 it uses the listener form. Any exception is printed and then handed to
 * onError.
 */
package app.checkout2

import android.location.Geocoder
import android.os.Build
import com.quanebex.gasable.App
import java.util.Locale

class ReverseGeocodeTask(
    private val app: App,
    private val localeTag: String,
    private val latitude: Double,
    private val longitude: Double,
    private val onSuccess: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
) {
    suspend fun run() {
        try {
            val geocoder = Geocoder(app, Locale(localeTag))

            val sdkVersion = Build.VERSION.SDK_INT
            if (sdkVersion < 33) {

                @Suppress("DEPRECATION")
                AddressConverter.convertFirstAddress(geocoder.getFromLocation(latitude, longitude, 1), onSuccess)

            } else {

                // The adapter receives both callbacks, so the asynchronous lookup can report its
                // result or its failure.
                val callback = LocationCallbackAdapter(onSuccess, onError)
                geocoder.getFromLocation(latitude, longitude, 1, callback)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            onError(exception)
        }
    }
}

/*
 * Reports whether location is switched on and fetches a location for callers. isLocationEnabled
 * asks the GPS and network providers separately, so an exception from one does not hide the other.
 * fetchLocation first checks location permission; without it, the invalid callback receives
 * "needPermission". With permission, it either subscribes to continuous updates or reads the fused
 * client's last known location once. The one-shot path wraps onFetchLocation in SuccessCallback
 * and ResponseBundle before registering it.
 */
package app.checkout2

import android.content.Context
import android.location.LocationManager
import app.compose.support.hasLocationPermission
import app.ui.content.ResultHandler
import app.work.LocationProvider
import com.quanebex.lib.components.base.BaseActivity

class LocationHelper(val activity: BaseActivity) {

    val locationClient = LocationProvider(activity)

    /** Check if either GPS or network provider is enabled. */
    fun isLocationEnabled(): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Starts false, so a provider whose query throws counts as disabled rather than failing
        // the whole check.
        var gpsEnabled = false
            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        var networkEnabled = false
            try {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        // True if at least one provider is on, for example GPS off and network on.
        return gpsEnabled || networkEnabled
    }

    fun fetchLocation(
        requestUpdates: Boolean,
        invalidLocation: (String) -> Unit,
        onFetchLocation: (Any?, Any?) -> Unit,
    ) {
        if (hasLocationPermission(activity)) {
            if (requestUpdates) {
                locationClient.requestUpdates(onFetchLocation, invalidLocation)
            } else {

                // Holds both caller callbacks, so the one-shot success callback can forward
                // failures to them.
                val errorHandler = ResultHandler(this, onFetchLocation, invalidLocation, 8)
                val fusedClient = locationClient.fusedClient

                val addOnSuccessListener = fusedClient.lastLocation
                val activity = locationClient.hostActivity

                val success = SuccessCallback(onFetchLocation, errorHandler, 1)
                // The success callback is wrapped before registration, so both callbacks reach the
                // listener only through this bundle.
                val wrappedListener = ResponseBundle(success)
                // The success listener is tied to the host activity's lifecycle: it is dropped
                // when the activity stops.
                addOnSuccessListener.addOnSuccessListener(activity, wrappedListener)
            }
        } else {
            invalidLocation("needPermission")
        }
    }
}

package app.checkout2

import android.content.Context
import android.location.LocationManager
import app.compose.support.hasLocationPermission
import app.ui.content.ResultHandler
import app.work.LocationProvider
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.gms.common.api.internal.LifecycleCallback

/**
 * Runs location checks and requests on behalf of the given activity through a LocationProvider.
 */
class LocationHelper(private val activity: BaseActivity) {

    private val locationClient = LocationProvider(activity)

    /** Check if either GPS or network provider is enabled. */
    fun isLocationEnabled(): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Each provider is checked on its own, so an exception from one leaves it false without
        // hiding the other.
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

        // True when at least one provider is enabled.
        return gpsEnabled || networkEnabled
    }

    fun fetchLocation(
        requestUpdates: Boolean,
        invalidLocation: (String) -> Unit,
        onFetchLocation: (Any?, Any?) -> Unit,
    ) {
        if (activity.hasLocationPermission()) {
            // When requestUpdates is true the provider delivers ongoing updates. Otherwise a
            // single request is built and run below.
            if (requestUpdates) {
                locationClient.requestUpdates(onFetchLocation, invalidLocation)
            } else {

                val errorHandler = ResultHandler(this, onFetchLocation, invalidLocation, 8)
                val fusedClient = locationClient.fusedClient
                val requestBuilder = b7.d_2.d()
                requestBuilder.d = r7.e_2.b
                requestBuilder.c = 2414

                val locationRequest = requestBuilder.c()
                val addOnSuccessListener = fusedClient.b(0, locationRequest)
                val activity = locationClient.hostActivity

                val success = SuccessCallback(onFetchLocation, errorHandler, 1)
                val wrappedListener = ResponseBundle(success)
                val listenerTask = W6.s_2(W6.n_2.a, wrappedListener)
                // The success listener is attached to the task before it is tied to the activity's
                // stop callback.
                addOnSuccessListener.b.h(listenerTask)

                // Reuse the activity's stop callback if one is already registered
                val fragment = LifecycleCallback.getFragment(activity)
                // The lookup-or-create runs under the fragment's lock, so concurrent calls share
                // one stop callback instead of creating two.
                val stopCallback = synchronized(fragment) {
                    fragment.g(
                        W6.u_2::class.java,
                        "TaskOnStopCallback",
                    ) ?: W6.u_2(fragment)
                }
                // Registering the listener with the stop callback ties it to the host activity's
                // lifecycle.
                stopCallback.i(listenerTask)

                addOnSuccessListener.t()
            }
        } else {
            // Without permission no request is made, and invalidLocation receives
            // "needPermission".
            invalidLocation("needPermission")
        }
    }
}

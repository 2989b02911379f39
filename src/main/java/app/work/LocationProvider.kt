package app.work

import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.quanebex.lib.components.base.BaseActivity

/**
 * The fused location client of [hostActivity], and the ongoing location updates a screen asks for.
 */
class LocationProvider(val hostActivity: BaseActivity) {

    val fusedClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(hostActivity)

    /**
     * Hands every new position to [onLocation] as latitude and longitude until the activity is
     * destroyed. A request that fails hands its reason to [onError].
     */
    fun requestUpdates(onLocation: (Any?, Any?) -> Unit, onError: (String) -> Unit) {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                val location = result.lastLocation ?: return
                onLocation(location.latitude, location.longitude)
            }
        }
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()
        try {
            fusedClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
                .addOnFailureListener(hostActivity) { onError(it.message ?: "locationFailed") }
        } catch (e: SecurityException) {
            onError("needPermission")
            return
        }
        hostActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fusedClient.removeLocationUpdates(callback)
            }
        })
    }
}

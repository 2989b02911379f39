// Stand-in for Google Play services' fused location, which the host (Robolectric) doesn't have.
package start

import android.app.Activity
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The fused location client answers with the device's last known GPS position (the application's
 * LocationManager, where a test puts it); it starts no updates. Tests that read the position take
 * it in their @Config.
 */
@Implements(LocationServices::class)
class FusedLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
            val type = FusedLocationProviderClient::class.java
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                when (method.name) {
                    "equals" -> self === args?.firstOrNull()
                    "hashCode" -> System.identityHashCode(self)
                    "toString" -> type.simpleName
                    "getLastLocation" -> Tasks.forResult(activity.applicationContext.getSystemService(LocationManager::class.java)!!
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    else -> Tasks.forResult(null)
                }
            } as FusedLocationProviderClient
        }
    }
}

// Stand-in: play-services' GooglePlayServicesUtilLight under the name the app uses.
package q6

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight

object i {
    /** isGooglePlayServicesAvailable(context, minApkVersion): 0 when available. */
    @JvmStatic
    fun b(context: Context, minApkVersion: Int): Int =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion)
}

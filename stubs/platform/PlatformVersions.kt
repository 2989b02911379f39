// Stand-in: play-services' PlatformVersion check under the name the app uses: the platform answers
// isInstantApp from API 26 (O) on.
package platform

import android.os.Build

object PlatformVersions {
    @JvmStatic
    fun supportsInstantAppCheck(): Boolean = Build.VERSION.SDK_INT >= 26
}

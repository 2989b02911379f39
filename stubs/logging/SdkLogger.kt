// Stand-in: the Facebook SDK's Logger under the name the app uses: a message is written to the log
// when its feature's logging is enabled (developer errors, as in the SDK's default).
package logging

import android.util.Log
import app.net.graph.SdkFeature
import java.util.Collections
import java.util.EnumSet

object SdkLogger {
    @JvmField
    val enabledFeatures: MutableSet<SdkFeature> = Collections.synchronizedSet(EnumSet.of(SdkFeature.DEVELOPER_ERRORS))

    @JvmStatic
    fun log(feature: SdkFeature, tag: String, format: String, vararg args: Any?) {
        if (feature in enabledFeatures) {
            Log.d("FacebookSDK.$tag", String.format(format, *args))
        }
    }
}

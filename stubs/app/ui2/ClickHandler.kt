// Stand-in: the Facebook SDK's AppEventsLogger.activateApp under the name the app uses. The SDK is
// not served, so no app events are sent anywhere.
package app.ui2

import android.app.Application

object ClickHandler {
    @JvmStatic
    fun initialize(@Suppress("UNUSED_PARAMETER") application: Application) {
    }
}

// Stand-in: the Facebook SDK's app-events logger (AppEventsLoggerImpl: a context and an optional
// application id) under the name the app uses. The SDK is not served, so events go nowhere.
package storage

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsSink

class ContextStore(val context: Context, val applicationId: String?) : AnalyticsSink {
    override fun logEvent(eventName: String, parameters: Bundle?) {
    }
}

// Stand-in: Firebase Crashlytics' report JSON transform under the name the app's event store uses; its
// encoder writes an event as a JSON object through org.json.
package app.serialization

import app.ui.helpers.AnalyticsEvent
import org.json.JSONObject

class EventSerializer {
    /** Writes an event as JSON. */
    class Encoder {
        fun encode(event: AnalyticsEvent): String =
            JSONObject().put("timestamp", event.timestamp).put("type", event.type).putOpt("log", event.log).toString()
    }

    companion object {
        @JvmField
        val encoder = Encoder()
    }
}

package app.analytics

import android.os.Bundle

/** Where AnalyticsTracker sends each event, with its parameters, besides Firebase and Adjust. */
interface AnalyticsSink {
    fun logEvent(eventName: String, parameters: Bundle?)
}

// Stand-in: Crashlytics' BreadcrumbAnalyticsEventReceiver side that takes an analytics event's
// parameters (logEvent(params)) under the name the app uses.
package events

import android.os.Bundle

interface BundleEventListener {
    fun logEvent(params: Bundle)
}

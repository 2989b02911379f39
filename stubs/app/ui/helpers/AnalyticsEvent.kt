// Stand-in: Firebase Crashlytics' session event under the name the app's event store saves: when it
// happened, its kind and its log.
package app.ui.helpers

class AnalyticsEvent(@JvmField val timestamp: Long, @JvmField val type: String, @JvmField val log: String?)

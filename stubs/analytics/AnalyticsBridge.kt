// Stand-in: Firebase's AnalyticsConnector (logEvent(origin, name, params)) under the name the app uses.
package analytics

typealias AnalyticsBridge = com.google.firebase.analytics.connector.AnalyticsConnector

// Stand-in: Firebase Analytics' ConsentType under the name the app uses.
package background.tasks

typealias ConsentType = com.google.firebase.analytics.FirebaseAnalytics.ConsentType

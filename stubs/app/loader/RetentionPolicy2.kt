// Stand-in: Firebase Crashlytics' session settings under the name the app's event store uses: how many
// event files a session keeps.
package app.loader

class RetentionPolicy2(@JvmField val maxEvents: Int)

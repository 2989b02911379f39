// Stand-in: Firebase Crashlytics' settings provider under the name the app's event store reads its
// settings through; the settings in force are the ones it was given.
package app.config

import app.loader.RetentionPolicy2

open class EventConfig(private val settings: Settings) {
    /** Crashlytics' settings: how many events a session keeps. */
    class Settings(@JvmField val sessionPolicy: RetentionPolicy2)

    /** The settings in force. */
    open fun currentSettings(): Settings = settings
}

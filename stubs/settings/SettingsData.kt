// Stand-in: Crashlytics' settings (the loaded settings a report upload waits for) under the name the app uses.
package settings

class SettingsData(@JvmField val id: String?)

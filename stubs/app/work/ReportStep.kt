// Stand-in: the Crashlytics continuation step that holds its report controller, under the name the app uses.
package app.work

class ReportStep(@JvmField val controller: Any?)

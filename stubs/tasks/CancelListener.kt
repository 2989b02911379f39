// Stand-in: Play services' OnCanceledListener under the name the app uses.
package tasks

typealias CancelListener = com.google.android.gms.tasks.OnCanceledListener

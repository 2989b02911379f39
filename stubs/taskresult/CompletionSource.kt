// Stand-in: Play services' TaskCompletionSource under the name the app uses.
package taskresult

typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>

// Stand-in: Play services' TaskCompletionSource under the name the app uses.
package tasks

typealias TaskCompletionSource<T> = com.google.android.gms.tasks.TaskCompletionSource<T>

// Stand-in: Play services' SuccessContinuation under the name the app uses.
package tasks

typealias TaskContinuation<T, R> = com.google.android.gms.tasks.SuccessContinuation<T, R>

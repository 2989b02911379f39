// Stand-in: Play services' Task under the name the app uses.
package tasks

typealias TaskHandle<T> = com.google.android.gms.tasks.Task<T>

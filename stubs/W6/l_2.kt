// Stand-in: Play services' Task under the name the app uses.
package W6

typealias l_2<T> = com.google.android.gms.tasks.Task<T>

// Stand-in: Play services' OnCompleteListener under the name the app uses.
package W6

typealias f_2<T> = com.google.android.gms.tasks.OnCompleteListener<T>

// Stand-in: Play services' OnSuccessListener under the name the app uses.
package tasks

typealias SuccessListener<T> = com.google.android.gms.tasks.OnSuccessListener<T>

// Stand-in: Play services' Task implementation under the name the app uses; the served one is
// package-private, so its base Task stands for it.
package W6

typealias v_2<T> = com.google.android.gms.tasks.Task<T>

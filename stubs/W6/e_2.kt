// Stand-in: Play services' OnCanceledListener under the name the app uses.
package W6

typealias e_2 = com.google.android.gms.tasks.OnCanceledListener

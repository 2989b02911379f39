// Stand-in: Play services' Clock under the name the app uses.
package y6

typealias a_2 = com.google.android.gms.common.util.Clock

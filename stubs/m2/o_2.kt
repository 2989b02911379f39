// Stand-in: Navigation's NavBackStackEntry under the name the app uses.
package m2

typealias o_2 = androidx.navigation.NavBackStackEntry

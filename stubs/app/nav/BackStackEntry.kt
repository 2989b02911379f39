// Stand-in: navigation's NavBackStackEntry under the name the app uses (f is its id).
package app.nav

import androidx.navigation.NavBackStackEntry

typealias o_2 = NavBackStackEntry

val NavBackStackEntry.f: String get() = id

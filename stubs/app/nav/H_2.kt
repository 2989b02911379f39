// Stand-in: Navigation's NavDestination under the name the app uses; i is its route.
package app.nav

import androidx.navigation.NavDestination

typealias H_2 = NavDestination

/** route */
val NavDestination.i: String? get() = route

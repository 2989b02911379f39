// Stand-in: Navigation's NavDestination.Companion under the name the app uses (b is hierarchy: the
// destination and its parents).
package app.nav

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object E_2 {
    @JvmStatic
    fun b(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}

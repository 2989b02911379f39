// Stand-in: Navigation's NavHostController under the name the app uses; v_3 is its navigator
// provider (a adds a navigator), i() its graph and E its current back-stack entry flow.
package app.nav

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias O_2 = NavHostController

/** The controller's NavigatorProvider; a is addNavigator. */
val NavHostController.v_3: Navigators get() = Navigators(navigatorProvider)

/** currentBackStackEntryFlow */
val NavHostController.E get() = currentBackStackEntryFlow

/** graph */
fun NavHostController.i(): NavGraph = graph

class Navigators(@JvmField val provider: NavigatorProvider) {
    fun a(navigator: Navigator<*>) {
        provider.addNavigator(navigator)
    }
}

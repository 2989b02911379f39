// Stand-in: Navigation's NavController under the name the app uses, with the compiled default-argument form of navigate.
package nav

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias RouteNavigator = NavController

/** `navigate(route, navOptions, navigatorExtras)` with the default arguments picked by [mask] (bit 2: navOptions, bit 4: extras). */
fun NavController.Companion.navigateDefault(nav: NavController, route: String, navOptions: NavOptions?, mask: Int) {
    nav.navigate(route, if (mask and 2 != 0) null else navOptions, null)
}

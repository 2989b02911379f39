// Stand-in: Navigation's NavHostController under the name the app uses; v_3 is its navigator
// provider (a adds a navigator), i() its graph and E its current back-stack entry flow.
package app.nav

import android.content.Context
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

open class O_2(context: Context) : NavHostController(context) {
    @JvmField
    val v_3 = Navigators(navigatorProvider)

    /** currentBackStackEntryFlow */
    val E get() = currentBackStackEntryFlow

    /** graph */
    fun i(): NavGraph = graph

    /** The controller's NavigatorProvider; a is addNavigator. */
    class Navigators(@JvmField val provider: NavigatorProvider) {
        fun a(navigator: Navigator<*>) {
            provider.addNavigator(navigator)
        }
    }
}

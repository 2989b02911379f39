// Stand-in: Navigation's NavHostController, the Compose screens' back stack, under the name the
// app uses.
package app.nav

typealias Navigator = androidx.navigation.NavHostController

fun Navigator.goBack() = popBackStack()

fun Navigator.navigateTo(route: String) = navigate(route)

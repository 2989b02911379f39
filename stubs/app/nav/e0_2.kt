// Stand-in: Navigation's Navigator under the name the app uses.
package app.nav

typealias e0_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>

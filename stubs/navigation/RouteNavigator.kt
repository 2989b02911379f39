// Stand-in: Navigation's NavController under the name the app uses.
package navigation

typealias RouteNavigator = androidx.navigation.NavController

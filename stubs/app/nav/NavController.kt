// Stand-in: Navigation's NavHostController under the name the app uses.
package app.nav

typealias NavController = androidx.navigation.NavHostController

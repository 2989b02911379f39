// Stand-in: navigation's NavGraph under the name the app uses.
package app.nav

typealias K_2 = androidx.navigation.NavGraph

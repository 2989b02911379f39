// Stand-in: Navigation's NavOptions under the name the app uses.
package app.nav

typealias S_2 = androidx.navigation.NavOptions

// Stand-in: Navigation's ActionOnlyNavDirections (an action id without arguments) under the name the app uses.
package app.nav

typealias NavAction = androidx.navigation.ActionOnlyNavDirections

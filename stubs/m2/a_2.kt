// Stand-in: Navigation's ActionOnlyNavDirections under the name the app uses.
package m2

typealias a_2 = androidx.navigation.ActionOnlyNavDirections

// Stand-in: navigation-compose's DialogNavigator under the name the app uses.
package o2

typealias o_2 = androidx.navigation.compose.DialogNavigator

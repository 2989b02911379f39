// Stand-in: navigation-compose's ComposeNavigator under the name the app uses.
package o2

typealias i = androidx.navigation.compose.ComposeNavigator

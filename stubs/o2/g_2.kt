// Stand-in: navigation-compose's ComposeNavGraphNavigator under the name the app uses, built on the
// controller's navigator provider.
package o2

import androidx.navigation.NavGraphNavigator

fun g_2(navigators: app.nav.Navigators): NavGraphNavigator = GraphNavigators.create(navigators.provider)

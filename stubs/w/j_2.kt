// Stand-in: Compose animation's AnimatedContentTransitionScope under the name the app uses.
package w

typealias j_2 = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>

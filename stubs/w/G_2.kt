// Stand-in: Compose animation's EnterTransition under the name the app uses.
package w

typealias G_2 = androidx.compose.animation.EnterTransition

// Stand-in: Compose animation's ExitTransition under the name the app uses.
package w

typealias H_2 = androidx.compose.animation.ExitTransition

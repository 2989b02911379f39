// Stand-in: Compose animation's Transition under the name the app uses.
package x

typealias x0_2 = androidx.compose.animation.core.Transition<Any?>

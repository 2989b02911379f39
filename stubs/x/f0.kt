// Stand-in: Compose animation's SeekableTransitionState under the name the app uses.
package x

typealias f0 = androidx.compose.animation.core.SeekableTransitionState<Any?>

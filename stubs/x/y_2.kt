// Stand-in: Compose animation's DecayAnimationSpec under the name the app uses.
package x

typealias y_2 = androidx.compose.animation.core.DecayAnimationSpec<Float>

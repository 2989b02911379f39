// Stand-in: Compose animation's ContentTransform under the name the app uses.
package w

typealias t_2 = androidx.compose.animation.ContentTransform

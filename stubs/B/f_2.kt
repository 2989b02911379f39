// Stand-in: the per-frame step callback of a Compose fling (the scrolled delta) under the name the
// app uses.
package B

typealias f_2 = (Float) -> Unit

// Stand-in: Compose's Rect under the name the app uses.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect

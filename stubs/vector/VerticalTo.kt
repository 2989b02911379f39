// Stand-in: Compose's vector PathNode.VerticalTo under the name the app uses.
package vector

fun VerticalTo(y: Float): androidx.compose.ui.graphics.vector.PathNode =
    androidx.compose.ui.graphics.vector.PathNode.VerticalTo(y)

// Stand-in: Compose's vector PathNode constants under the name the app uses.
package vector

object PathNode {
    @JvmField
    val close: androidx.compose.ui.graphics.vector.PathNode = androidx.compose.ui.graphics.vector.PathNode.Close
}

// Stand-in: Compose's vector PathBuilder under the name the app uses; its nodes list is the
// builder's own, so nodes added to it become part of the path.
package vector

class PathBuilder {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    @Suppress("UNCHECKED_CAST")
    val nodes: MutableList<androidx.compose.ui.graphics.vector.PathNode>
        get() = builder.nodes as MutableList<androidx.compose.ui.graphics.vector.PathNode>

    fun moveTo(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    fun lineTo(x: Float, y: Float) {
        builder.lineTo(x, y)
    }

    fun lineToRelative(dx: Float, dy: Float) {
        builder.lineToRelative(dx, dy)
    }
}

// Stand-in: Compose UI's LayoutNode (internal to Compose) under the name the app uses: its parent,
// children, layout state and the measurables of its two passes.
package node

import vectors.VectorList

class TreeNode(
    private val parentNode: TreeNode?,
    @JvmField val layoutDelegate: NodeLayoutDelegate,
    private val measurablePass: Any?,
    private val lookaheadMeasurablePass: Any?
) {
    private val childNodes = VectorList()

    fun parent(): TreeNode? = parentNode

    fun children(): VectorList = childNodes

    fun measurable(): Any? = measurablePass

    fun lookaheadMeasurable(): Any? = lookaheadMeasurablePass
}

/** Compose UI's LayoutNodeLayoutDelegate: the node's current layout state. */
class NodeLayoutDelegate(@JvmField var layoutState: Enum<*>)

// Stand-in: Compose UI's LayoutModifierNode and its owner lookup (requireLayoutNode) under the names
// the app uses; the owner's invalidateMeasurement asks for the node to be measured again.
package layoutnode

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement

typealias MeasureNode = LayoutModifierNode

class OwnerNode(private val node: LayoutModifierNode) {
    fun invalidateMeasurement() = node.invalidateMeasurement()
}

fun requireOwnerNode(node: MeasureNode): OwnerNode = OwnerNode(node)

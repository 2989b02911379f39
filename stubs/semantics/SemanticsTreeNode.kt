// Stand-in: Compose UI's SemanticsNode under the name the app uses: the semantics modifier node, the
// merging flag, its layout node and configuration.
package semantics

import androidx.compose.ui.semantics.SemanticsConfiguration

class SemanticsTreeNode(
    @JvmField val outerSemanticsNode: ui.ModifierNode,
    @JvmField val mergingEnabled: Boolean,
    @JvmField val layoutNode: node.UiLayoutNode,
    @JvmField val unmergedConfig: SemanticsConfiguration
)

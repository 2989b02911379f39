// Stand-in: Compose UI's LayoutNode (internal to Compose) under the name the app uses: its modifier
// node chain, its parent and its semantics configuration.
package node

import androidx.compose.ui.semantics.SemanticsConfiguration

class UiLayoutNode(
    @JvmField val nodes: Chain,
    private val parent: UiLayoutNode?,
    private val configuration: SemanticsConfiguration?
) {
    fun parentNode(): UiLayoutNode? = parent

    fun semanticsConfiguration(): SemanticsConfiguration? = configuration

    /** Compose UI's NodeChain: head is its first node. */
    class Chain(@JvmField val head: ui.ModifierNode)
}

// Stand-in: Compose UI's TraversableNode under the name the app uses; o is its traverse key.
package I0

import androidx.compose.ui.node.TraversableNode

interface y0_2 : TraversableNode {
    fun o(): Any

    override val traverseKey: Any
        get() = o()
}

// Stand-in: Compose UI's node traversal helper under the name the app uses: pop takes the last node
// off a traversal stack, or null when there is none.
package node

import collections.ObjectVector

object NodeTraversal {
    @JvmStatic
    fun pop(stack: ObjectVector<ui.ModifierNode>?): ui.ModifierNode? {
        if (stack == null || stack.size == 0) return null
        return stack.removeAt(stack.size - 1)
    }
}

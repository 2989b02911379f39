/*
 * Traversal callback that stores every hovered node into the shared reference, so the last hovered
 * node visited is kept. For a hovered node whose icon is overridden, it returns
 * SkipSubtreeAndContinueTraversal instead of ContinueTraversal.
 */
package app.hover

import I0.x0_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FindHoverTarget(
    val target: Ref.ObjectRef<PointerHoverIconNode?>
) : Lambda<x0_2>(1), Function1<PointerHoverIconNode, x0_2> {

    override fun invoke(node: PointerHoverIconNode): x0_2 {
        var result = x0_2.ContinueTraversal
        if (node.hovered) {
            target.element = node
            if (node.iconOverridden) {
                result = x0_2.SkipSubtreeAndContinueTraversal
            }
        }
        return result
    }
}

/*
 * Traversal callback that stores each node that is both icon-overridden and hovered into the
 * shared reference. It always returns true, and a later match overwrites an earlier one, so the
 * last match visited is kept.
 */
package app.hover

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class CaptureHoverTarget(
    val target: Ref.ObjectRef<PointerHoverIconNode?>
) : Lambda<Boolean>(1), Function1<PointerHoverIconNode, Boolean> {

    override fun invoke(node: PointerHoverIconNode): Boolean {
        if (node.iconOverridden && node.hovered) {
            target.element = node
        }
        return true
    }
}

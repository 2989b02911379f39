// Stand-in: Compose UI's DelegatableNode helpers under the name the app uses: f is requireLayoutNode,
// of which the app reads the composition locals (M).
package I0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class n_2 {
    private n_2() {
    }

    public static LayoutNodeRef f(DelegatableNode node) {
        return new LayoutNodeRef(DelegatableNodeKt.requireLayoutNode(node).getCompositionLocalMap());
    }

    /** What the app reads of a layout node. */
    public static final class LayoutNodeRef {
        /** The node's composition locals. */
        public final CompositionLocalMap M;

        LayoutNodeRef(CompositionLocalMap compositionLocalMap) {
            this.M = compositionLocalMap;
        }
    }
}

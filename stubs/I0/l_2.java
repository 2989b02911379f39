// Stand-in: Compose UI's ComposeUiNode under the name the app uses: o its companion.
package I0;

import androidx.compose.ui.node.ComposeUiNode;

public final class l_2 {
    public static final Object o = ComposeUiNode.Companion;

    private l_2() {
    }
}

// Stand-in: Compose UI's ComposeUiNode companion (node constructor and setters) under the name the
// app uses; ComposeUiNode itself cannot be named from Kotlin outside Compose UI.
package uinode;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class UiNodeAccessors {
    private UiNodeAccessors() {
    }

    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** The same setter as setCompositionLocalMap, under the other name the app uses. */
    public static final Function2 setLocalMap = setCompositionLocalMap;

    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}

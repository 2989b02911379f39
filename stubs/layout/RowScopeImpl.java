// Stand-in: Compose foundation's RowScopeInstance under the name the app uses.
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeImpl {
    public static final RowScopeImpl instance = new RowScopeImpl();

    /** The same instance, under its other name. */
    public static final RowScopeImpl INSTANCE = instance;

    private RowScopeImpl() {
    }

    /** RowScope's Modifier.weight(weight, fill). */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}

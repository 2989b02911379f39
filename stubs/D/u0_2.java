// Stand-in: Compose foundation's RowScopeInstance under the name the app uses (a); a(modifier,
// weight, fill) is its weight.
package D;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class u0_2 {
    public static final Weights a = new Weights();

    private u0_2() {
    }

    public static final class Weights {
        /** RowScope.weight(weight, fill) */
        public Modifier a(Modifier modifier, float weight, boolean fill) {
            return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
        }
    }
}

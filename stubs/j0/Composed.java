// Stand-in helper: Compose UI's Modifier.composed called with the app's compiled factory object.
package j0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class Composed {
    private Composed() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Modifier composed(Modifier modifier, Object inspectorInfo, Object factory) {
        return ComposedModifierKt.composed(modifier, (Function1) inspectorInfo, (Function3) factory);
    }
}

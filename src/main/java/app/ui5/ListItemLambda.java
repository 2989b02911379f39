/*
 * Replays a stored ComparisonsKt.t call against the Composer given to invoke, returning Unit. The
 * call takes a label, modifier, width, description, a ContentScale, an enabled flag and an onClick
 * callback.
 */
package app.ui5;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ListItemLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final int width;
    public final String description;
    /**
     * Holds a ContentScale, which t receives right after description.
     */
    public final ContentScale icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    public ListItemLambda(String label, Modifier modifier, int width, String description, ContentScale icon, boolean enabled, Function0 onClick, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.width = width;
        this.description = description;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only one flags word exists; ORing in 1 turns, for example, 0 into 1 before
        // CollectionFactory.updateChangedFlags.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        ComparisonsKt.t(this.label, this.modifier, this.width, this.description, this.icon, enabled, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

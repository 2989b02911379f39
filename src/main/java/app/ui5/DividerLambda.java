/*
 * Forwards a stored modifier, level, seed and title to ComparisonsKt.k with the Composer passed to
 * invoke, returning Unit.
 */
package app.ui5;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DividerLambda implements Function2 {
    public final Modifier modifier;
    public final int level;
    public final long seed;
    public final String title;
    public final int flags;
    public final int changed;

    public DividerLambda(Modifier modifier, int level, long seed, String title, int flags, int changed) {
        this.modifier = modifier;
        this.level = level;
        this.seed = seed;
        this.title = title;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // flags is ORed with 1 and then run through CollectionFactory.updateChangedFlags, so a
        // stored 8 reaches the update as 9; changed is passed through raw.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        String title = this.title;
        int changed = this.changed;
        // PreviewLambda calls the same k, with nulls for the modifier and title.
        ComparisonsKt.k(this.modifier, this.level, this.seed, title, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}

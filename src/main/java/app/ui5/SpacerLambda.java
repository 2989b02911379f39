/*
 * Forwards a stored modifier, duration, two floats and an enabled flag to ComparisonsKt.r with the
 * Composer passed to invoke, returning Unit.
 */
package app.ui5;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SpacerLambda implements Function2 {
    public final Modifier modifier;
    public final long duration;
    public final float x;
    public final float y;
    public final boolean enabled;
    public final int flags;

    public SpacerLambda(Modifier modifier, long duration, float x, float y, boolean enabled, int flags) {
        this.modifier = modifier;
        this.duration = duration;
        this.x = x;
        this.y = y;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of flags is always set, so 4 arrives at CollectionFactory.updateChangedFlags
        // as 5; this is the only flags word r gets.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        float y = this.y;
        boolean enabled = this.enabled;
        ComparisonsKt.r(this.modifier, this.duration, this.x, y, enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Captures an enabled flag, a ComposeModifierHolder, start and end values and two Function1
 * callbacks for ComparisonsKt.m, and replays that call with the Composer given to invoke.
 */
package app.ui5;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ComposeModifierHolder;

public final class SwitchLambda implements Function2 {
    public final boolean enabled;
    /**
     * A ComposeModifierHolder, passed to m right after enabled.
     */
    public final ComposeModifierHolder style;
    public final long start;
    public final long end;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final int flags;

    public SwitchLambda(boolean enabled, ComposeModifierHolder style, long start, long end, Function1 onStart, Function1 onEnd, int flags) {
        this.enabled = enabled;
        this.style = style;
        this.start = start;
        this.end = end;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // flags is the only flag word; ORing in 1 turns 12 into 13 before
        // CollectionFactory.updateChangedFlags.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        Function1 onStart = this.onStart;
        Function1 onEnd = this.onEnd;
        // onStart and onEnd are passed on without being called here.
        ComparisonsKt.m(this.enabled, this.style, this.start, this.end, onStart, onEnd, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

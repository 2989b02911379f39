/*
 * Composable body that re-invokes one of three functions with a stored ComposableLambda and stored
 * flags. Mode 0 calls TextFieldKt.ContentContainer, mode 1 calls ComparisonsKt.j, and any other
 * mode calls ComparisonsKt.i. Each call gets the flags with bit 0 set, passed through
 * updateChangedFlags.
 */
package app.ui4;

import app.analytics.TextFieldKt;

import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

import store.map.ComposableLambda;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;

public final class RecomposeUpdater implements Function2 {
    public final ComposableLambda content;
    /**
     * Stored change flags; each invoke sends flags | 1, so stored 6 becomes 7 before
     * updateChangedFlags.
     */
    public final int flags;
    public final int mode;

    public RecomposeUpdater(ComposableLambda composableLambda, int n10, int n11) {
        this.mode = n11;
        this.content = composableLambda;
        this.flags = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        Composer composer = (Composer) object;
        // Only 0 and 1 have their own cases; 2 and every other value go to the default branch.
        switch (mode) {
            case 0: {
                int changedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
                TextFieldKt.ContentContainer(this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
                ComparisonsKt.j(this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
                ComparisonsKt.i(this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

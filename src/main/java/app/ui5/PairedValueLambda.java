/*
 * Holds two untyped values plus two longs, and on invoke draws one of two composables depending on
 * mode. Mode 0 calls ComposeSupportKt.SectionTitle. Any other mode calls ComparisonsKt.n. Both
 * receive the flag word with its lowest bit forced on, passed through
 * CollectionFactory.updateChangedFlags.
 */
package app.ui5;

import app.compose.support.ComposeSupportKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedValueLambda implements Function2 {
    /**
     * Typed Object so that one class can serve both targets. The real type expected depends on
     * mode.
     */
    public final Object first;
    public final Object second;
    public final long lower;
    public final long upper;
    public final int changedFlags;  //changed flags
    /**
     * 0 selects SectionTitle, and every other value selects ComparisonsKt.n.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // Mode 0 needs first to be a String and second a Modifier. Other types throw
                // ClassCastException here, at invoke time, not at construction.
                ComposeSupportKt.SectionTitle((String)this.first, (Modifier)this.second, this.lower, this.upper, (Composer)obj, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // This branch casts first to Function0 and second to Function1 instead.
                ComparisonsKt.n((Function0)this.first, (Function1)this.second, this.lower, this.upper, (Composer)obj, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Performs no type checks; a mismatch between mode and the stored values surfaces only when
     * invoke runs.
     */
    public PairedValueLambda(Object first, Object second, long lower, long upper, int changedFlags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.lower = lower;
        this.upper = upper;
        this.changedFlags = changedFlags;
    }
}

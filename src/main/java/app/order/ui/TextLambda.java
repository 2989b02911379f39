/*
 * Wraps one String in a Function2 that takes a Composer and an Integer. It passes the string, the
 * Composer and the adjusted changed flags to one of three functions picked by a selector fixed at
 * construction.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;

import androidx.work.C_2;

import compose.CollectionFactory;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2{
    public final String TopAppBar;
    // Selects which composable is invoked.
    public final int updateReportedDate$delegate;
    // Changed flags passed on to the composable.
    public final int changed;
    /**
     * The second argument is the changed flags and the third the selector. 0 picks C_2.c, 1 picks
     * o5.i.f, and any other value goes to ComparisonsKt.B.
     */
    public TextLambda(String topAppBar, int p2, int p3) {
        this.TopAppBar = topAppBar;
        this.changed = p2;
        this.updateReportedDate$delegate = p3;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (updateReportedDate$delegate) {
            case 0: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                // For a stored 6, the flags sent on come from 6 | 1 = 7.
                int int3 = CollectionFactory.updateChangedFlags(changed | 1);
                C_2.c(this.TopAppBar, (Composer)p0_composer, int3);
                return Unit.INSTANCE;
            }
            case 1: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int2 = CollectionFactory.updateChangedFlags(changed | 1);
                o5.i.f(this.TopAppBar, (Composer)p0_composer, int2);
                return Unit.INSTANCE;
            }
            default: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int2 = CollectionFactory.updateChangedFlags(changed | 1);
                ComparisonsKt.B(this.TopAppBar, (Composer)p0_composer, int2);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Forwards modifier, ratio, count, scale, colour and change callback, together with the received
 * composer, to UiHelpers.ListLambda, then returns Unit. The changed argument is unboxed and
 * ignored.
 */
package app.ui.widgets;

import app.analytics.UiHelpers;

import W.e_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final Modifier modifier;
    public final double ratio;
    public final int count;
    public final float scale;
    public final long color;
    public final Function1 onChange;
    public final int flags;

    public ListLambda(Modifier modifier, double ratio, int count, float scale, long color, Function1 onChange, int flags) {
        this.modifier = modifier;
        this.ratio = ratio;
        this.count = count;
        this.scale = scale;
        this.color = color;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        ((Integer)changed).intValue();
        // Only flags feeds the derived value. Bit 0 is set before e_2.P, so flags 0 and flags 1
        // both enter as 1.
        int updatedFlags = e_2.P(this.flags | 1);
        long color = this.color;
        Function1 onChange = this.onChange;
        UiHelpers.ListLambda(this.modifier, this.ratio, this.count, this.scale, color, onChange, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}

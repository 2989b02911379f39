/*
 * Forwards label, description, click callback, modifier and duration, together with the received
 * composer, to TextFieldKt.LabelledAction, then returns Unit. The changed argument is unboxed but
 * unused.
 */
package app.ui.widgets;

import app.analytics.TextFieldKt;

import W.e_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledActionLambda implements Function2 {
    public final String label;
    public final String description;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long duration;
    public final int count;
    public final int style;

    public LabelledActionLambda(String label, String description, Function0 onClick, Modifier modifier, long duration, int count, int style) {
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.duration = duration;
        this.count = count;
        this.style = style;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        ((Integer)changed).intValue();
        // The count field, not style, supplies the flags: it gets bit 0 set before e_2.P, so count
        // 8 enters as 9.
        int updatedFlags = e_2.P(this.count | 1);
        long duration = this.duration;
        // style is passed unchanged as the final argument, after the composer and the derived
        // flags.
        int style = this.style;
        TextFieldKt.LabelledAction(this.label, this.description, this.onClick, this.modifier, duration, currentComposer, updatedFlags, style);
        return Unit.INSTANCE;
    }
}

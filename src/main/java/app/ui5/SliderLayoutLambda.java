/*
 * Replays a ViewHelpersKt.ScaledContent call whenever it is invoked with a Composer. The call is
 * configured by a modifier, a long, a boxed Float, a width, an Alignment2 and two callbacks. Its
 * single flag word is changedFlags with the lowest bit forced on, run through
 * CollectionFactory.updateChangedFlags. All other values are forwarded unchanged.
 */
package app.ui5;

import app.ui2.ViewHelpersKt;
import androidx.compose.runtime.Composer;
import layout.Alignment2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import compose.CollectionFactory;
import store.map.ComposableLambda;

public final class SliderLayoutLambda implements Function2 {
    public final Modifier modifier;
    /**
     * A long, despite holding a count-like name.
     */
    public final long steps;
    /**
     * A boxed Float, forwarded as the object reference without unboxing.
     */
    public final Float value;
    public final float width;
    /**
     * An Alignment2 instance, passed fifth.
     */
    public final Alignment2 colors;
    public final Function0 onValueChange;
    public final Function0 onValueChangeFinished;
    public final ComposableLambda style;  //style
    /**
     * Made odd in invoke: 30 becomes 31.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = CollectionFactory.updateChangedFlags(changedFlags | 1);
        ComposableLambda composableLambda = this.style;
        // Both callbacks follow colors in the order onValueChange, then onValueChangeFinished.
        ViewHelpersKt.ScaledContent(this.modifier, this.steps, this.value, this.width, this.colors, this.onValueChange, this.onValueChangeFinished, composableLambda, (Composer)obj, flags);
        return Unit.INSTANCE;
    }

    /**
     * Takes nine values in ScaledContent's order, with the flag word last.
     */
    public SliderLayoutLambda(Modifier modifier, long steps, Float value, float width, Alignment2 colors, Function0 onValueChange, Function0 onValueChangeFinished, ComposableLambda style, int changedFlags) {
        this.modifier = modifier;
        this.steps = steps;
        this.value = value;
        this.width = width;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.style = style;
        this.changedFlags = changedFlags;
    }
}

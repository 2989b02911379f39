/*
 * Replays one StoreComposeHelpers.LoadingOverlay call whenever it is invoked with a Composer. The
 * call is configured by two Modifiers, a scale, a duration, an elevation, an alignment and a click
 * callback. It needs a single flag word, made by setting the lowest bit of changedFlags and
 * passing the result through CollectionFactory.updateChangedFlags. Every captured value is
 * forwarded unchanged.
 */
package app.ui5;

import app.loader.StoreComposeHelpers;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import store.map.ComposableLambda;
import y.v_2;

public final class PageLayoutLambda implements Function2 {
    /**
     * First of two Modifier arguments. LoadingOverlay gets them in the order outer, then inner, so
     * swapping these two would still compile.
     */
    public final Modifier outerModifier;
    public final Modifier innerModifier;
    public final float scale;
    public final v_2 colors;
    public final long duration;
    public final float elevation;
    /**
     * An Alignment.Horizontal, despite the name.
     */
    public final Alignment.Horizontal shape;
    public final Function0 onClick;
    public final ComposableLambda style;
    /**
     * Given its lowest bit in invoke: 20 becomes 21.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda composableLambda = this.style;
        // The style lambda is forwarded from a local copy of the field, just before the Composer.
        StoreComposeHelpers.LoadingOverlay(this.outerModifier, this.innerModifier, this.scale, this.colors, this.duration, this.elevation, this.shape, this.onClick, composableLambda, (Composer) obj, flags);
        return Unit.INSTANCE;
    }

    /**
     * Takes ten values in LoadingOverlay's order, with the flag word last.
     */
    public PageLayoutLambda(Modifier outerModifier, Modifier innerModifier, float scale, v_2 colors, long duration, float elevation, Alignment.Horizontal shape, Function0 onClick, ComposableLambda style, int changedFlags) {
        this.outerModifier = outerModifier;
        this.innerModifier = innerModifier;
        this.scale = scale;
        this.colors = colors;
        this.duration = duration;
        this.elevation = elevation;
        this.shape = shape;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
    }
}

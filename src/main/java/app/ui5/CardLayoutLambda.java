/*
 * Captures the arguments of one StoreComposeHelpers.ButtonRow call and replays it when invoked
 * with a Composer. Only the first of its two flag words passes through
 * CollectionFactory.updateChangedFlags. The second reaches ButtonRow exactly as stored.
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

public final class CardLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final float scale;
    public final v_2 colors;
    public final long duration;
    public final float elevation;
    public final Alignment.Vertical font;
    public final Function0 onClick;
    public final ComposableLambda style;
    /**
     * Always has its lowest bit set in invoke: 8 becomes 8 | 1 = 9 before the update call.
     */
    public final int changedFlags;  //changed flags
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        // Passed raw, with no forced bit and no update call, unlike changedFlags.
        int flags2 = this.defaultFlags;
        // The argument order here must match ButtonRow's parameters. The Composer comes from the
        // first invoke argument, followed by the two flag words.
        StoreComposeHelpers.ButtonRow(this.modifier, this.scale, this.colors, this.duration, this.elevation, this.font, this.onClick, this.style, (Composer) obj, flags, flags2);
        return Unit.INSTANCE;
    }

    /**
     * Takes ten values in ButtonRow's order, with the two flag words at the end.
     */
    public CardLayoutLambda(Modifier modifier, float scale, v_2 colors, long duration, float elevation, Alignment.Vertical font, Function0 onClick, ComposableLambda style, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.scale = scale;
        this.colors = colors;
        this.duration = duration;
        this.elevation = elevation;
        this.font = font;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

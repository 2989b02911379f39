/*
 * Replays one ComposeSupportKt.ActionButton call with a label, two colour longs, two sizes, a
 * BorderStroke and an alpha, using the Composer passed to invoke. The first flag word has its
 * lowest bit forced on and is run through CollectionFactory.updateChangedFlags. The second is
 * forwarded exactly as stored.
 */
package app.ui5;

import app.compose.support.ComposeSupportKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;

public final class IconTintLambda implements Function2 {
    public final String label;
    public final long startColor;
    public final long endColor;
    public final float width;
    public final float height;
    public final BorderStroke colors;
    public final float alpha;
    public final Function0 onClick;
    /**
     * ORed with 1 first: 0 becomes 1 and then goes to updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Unlike changedFlags, this word is never updated or modified.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        Function0 onClick = this.onClick;
        int flags2 = this.defaultFlags;
        // onClick is passed from a local copy of the field and comes just before the Composer,
        // followed by the two flag words.
        ComposeSupportKt.ActionButton(this.label, this.startColor, this.endColor, this.width, this.height, this.colors, this.alpha, onClick, (Composer)obj, flags, flags2);
        return Unit.INSTANCE;
    }

    /**
     * Takes the ten values in ActionButton's order, with the two flag words at the end.
     */
    public IconTintLambda(String label, long startColor, long endColor, float width, float height, BorderStroke colors, float alpha, Function0 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.startColor = startColor;
        this.endColor = endColor;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

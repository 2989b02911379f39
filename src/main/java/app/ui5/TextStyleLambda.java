/*
 * Replays a ComposeSupportKt.LabeledText call with sixteen captured values and three flag words
 * whenever it is invoked with a Composer. The values include a String, a Modifier, five long
 * values, three float values, two callbacks, PaddingValues, a BorderStroke, a LayoutDirection and
 * a boxed line limit. The first flag word has its lowest bit forced on before
 * CollectionFactory.updateChangedFlags runs. The second is updated as stored, and the third is
 * passed through unchanged. None of the fields change after construction.
 */
package app.ui5;

import app.compose.support.ComposeSupportKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;

public final class TextStyleLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    /**
     * A long, forwarded right after color; both are plain longs.
     */
    public final long background;
    public final float fontSize;
    /**
     * Another long, passed between fontSize and onClick.
     */
    public final long tint;
    public final Function0 onClick;
    /**
     * A PaddingValues despite the field name.
     */
    public final PaddingValues font;
    public final long letterSpacing;
    public final float lineHeight;
    /**
     * A BorderStroke, passed eleventh.
     */
    public final BorderStroke colors;
    /**
     * A LayoutDirection, despite the name.
     */
    public final LayoutDirection shape;
    /**
     * A boxed Integer, forwarded without unboxing.
     */
    public final Integer maxLines;
    public final float alpha;
    /**
     * The fifth long, forwarded just before onLayout.
     */
    public final long spacing;
    public final Function0 onLayout;
    /**
     * Forced odd in invoke: 18 becomes 19.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Never updated.
     */
    public final int extraFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        int flags2 = CollectionFactory.updateChangedFlags(this.defaultFlags);
        Function0 onLayout = this.onLayout;
        int flags3 = this.extraFlags;
        // Five long arguments sit in this list (color, background, tint, letterSpacing, spacing).
        // A reorder among them would compile and pass values to the wrong LabeledText parameters.
        ComposeSupportKt.LabeledText(this.text, this.modifier, this.color, this.background, this.fontSize, this.tint, this.onClick, this.font, this.letterSpacing, this.lineHeight, this.colors, this.shape, this.maxLines, this.alpha, this.spacing, onLayout, (Composer)obj, flags, flags2, flags3);
        return Unit.INSTANCE;
    }

    /**
     * Takes nineteen values in LabeledText's order, with the three flag words last.
     */
    public TextStyleLambda(String text, Modifier modifier, long color, long background, float fontSize, long tint, Function0 onClick, PaddingValues font, long letterSpacing, float lineHeight, BorderStroke colors, LayoutDirection shape, Integer maxLines, float alpha, long spacing, Function0 onLayout, int changedFlags, int defaultFlags, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.fontSize = fontSize;
        this.tint = tint;
        this.onClick = onClick;
        this.font = font;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.colors = colors;
        this.shape = shape;
        this.maxLines = maxLines;
        this.alpha = alpha;
        this.spacing = spacing;
        this.onLayout = onLayout;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}

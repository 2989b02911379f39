/*
 * Replays a ComposeSupportKt.TextSection call with fifteen captured values and three flag words
 * whenever it is invoked with a Composer. The values are a String, a Modifier, several colour and
 * size numbers, a boxed line limit, a softWrap flag, two callbacks, PaddingValues, a
 * LayoutDirection and a BorderStroke. The first flag word gets its lowest bit forced on and is run
 * through CollectionFactory.updateChangedFlags. The second goes through the same helper as stored,
 * and the third is forwarded untouched.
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

public final class TextLayoutLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final float fontSize;
    /**
     * A boxed Integer, forwarded as the reference itself.
     */
    public final Integer maxLines;
    public final float lineHeight;
    /**
     * A long here, unlike the float lineHeight next to it.
     */
    public final long letterSpacing;
    public final long shadow;
    public final boolean softWrap;
    public final Function0 onClick;
    /**
     * A PaddingValues, passed after onClick.
     */
    public final PaddingValues font;
    public final float alpha;
    /**
     * A LayoutDirection, despite the name.
     */
    public final LayoutDirection overflow;
    /**
     * A BorderStroke, passed just before onLayout.
     */
    public final BorderStroke style;
    public final Function0 onLayout;
    /**
     * Made odd in invoke: 24 becomes 25.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Forwarded raw.
     */
    public final int extraFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        int flags2 = CollectionFactory.updateChangedFlags(this.defaultFlags);
        Function0 onLayout = this.onLayout;
        int flags3 = this.extraFlags;
        // The argument order must match TextSection exactly. Several neighbours share a type
        // (color, letterSpacing and shadow are all long), so a swap would compile silently.
        ComposeSupportKt.TextSection(this.text, this.modifier, this.color, this.fontSize, this.maxLines, this.lineHeight, this.letterSpacing, this.shadow, this.softWrap, this.onClick, this.font, this.alpha, this.overflow, this.style, onLayout, (Composer) obj, flags, flags2, flags3);
        return Unit.INSTANCE;
    }

    /**
     * Takes eighteen values in TextSection's order, with the flag words last.
     */
    public TextLayoutLambda(String text, Modifier modifier, long color, float fontSize, Integer maxLines, float lineHeight, long letterSpacing, long shadow, boolean softWrap, Function0 onClick, PaddingValues font, float alpha, LayoutDirection overflow, BorderStroke style, Function0 onLayout, int changedFlags, int defaultFlags, int extraFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
        this.softWrap = softWrap;
        this.onClick = onClick;
        this.font = font;
        this.alpha = alpha;
        this.overflow = overflow;
        this.style = style;
        this.onLayout = onLayout;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}

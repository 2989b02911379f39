/*
 * Captures the arguments of one OrderComposables.DetailRow call: modifier, padding, text, color,
 * optional icon and two callbacks. Each invoke replays that call with the Composer it is given, so
 * the row can be recomposed on its own.
 */
package app.checkout;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import compose.CollectionFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final Modifier modifier;
    public final PaddingValues style;
    public final String text;
    public final long color;
    public final Integer icon;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker(Modifier modifier, PaddingValues style, String text, long color, Integer icon,
            Function0 onStart, Function0 onEnd, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.style = style;
        this.text = text;
        this.color = color;
        this.icon = icon;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The stored changed mask gets its lowest bit set before
        // CollectionFactory.updateChangedFlags, for example 4 becomes 5. defaultFlags are passed
        // on unchanged.
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        Function0 onEnd = this.onEnd;
        int defaultFlags = this.defaultFlags;
        OrderComposables.DetailRow(modifier, style, text, color, icon, onStart, onEnd, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}

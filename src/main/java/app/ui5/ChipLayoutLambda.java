/*
 * Replays one StoreComposeHelpers.ScrollableCard call with seventeen captured values whenever it
 * is invoked with a Composer. The call has two PaddingValues, a CardElevation and three booleans
 * among its arguments. invoke prepares three flag words before the call. The first gets its lowest
 * bit forced on and goes through CollectionFactory.updateChangedFlags. The second goes through the
 * same helper as stored, and the third is forwarded untouched. Nothing is mutated, so repeated
 * invocations differ only in the Composer they receive.
 */
package app.ui5;

import app.loader.StoreComposeHelpers;
import androidx.compose.material3.CardElevation;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import store.map.ComposableLambda;
import y.v_2;

public final class ChipLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final long color;
    /**
     * A PaddingValues despite the field name. It is forwarded in the fourth argument slot.
     */
    public final PaddingValues font;
    /**
     * A second, separate PaddingValues that is forwarded right after font.
     */
    public final PaddingValues secondaryFont;
    public final float letterSpacing;
    public final v_2 colors;
    /**
     * A CardElevation value, passed eighth.
     */
    public final CardElevation icon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final Alignment.Vertical shape;
    public final Function0 onClick;
    public final ComposableLambda style;
    /**
     * Forced odd in invoke before updating: 2 becomes 3, and 3 stays 3.
     */
    public final int changedFlags;  //changed flags
    public final int defaultFlags;
    public final int extraFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are read without this here, but they are the same final fields.
        int flags = CollectionFactory.updateChangedFlags(changedFlags | 1);
        int flags2 = CollectionFactory.updateChangedFlags(defaultFlags);
        ComposableLambda composableLambda = style;
        // The third flag word skips updateChangedFlags entirely.
        int flags3 = extraFlags;
        // The three booleans must follow the order enabled, selected, checked. Swapping two of
        // them here would compile without error and silently exchange their meaning in
        // ScrollableCard.
        StoreComposeHelpers.ScrollableCard(modifier, width, color, font, secondaryFont, letterSpacing, colors, icon, enabled, selected, checked, shape, onClick, composableLambda, (Composer) obj, flags, flags2, flags3);
        return Unit.INSTANCE;
    }

    public ChipLayoutLambda(Modifier modifier, float width, long color, PaddingValues font, PaddingValues secondaryFont, float letterSpacing, v_2 colors, CardElevation icon, boolean enabled, boolean selected, boolean checked, Alignment.Vertical shape, Function0 onClick, ComposableLambda style, int changedFlags, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.font = font;
        this.secondaryFont = secondaryFont;
        this.letterSpacing = letterSpacing;
        this.colors = colors;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.shape = shape;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}

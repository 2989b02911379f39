/*
 * Stores every argument of one StoreComposeHelpers.RewardCard call so that the call can be
 * repeated later through the two-argument Function2 interface. invoke treats its first argument as
 * the Composer and rebuilds the first two flag words through CollectionFactory.updateChangedFlags.
 * It passes the third flag word through unchanged, then hands all captured values to RewardCard in
 * their stored order. All fields are final and set once, so each invocation repeats the same call
 * against whatever Composer it is given.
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
import androidx.compose.foundation.layout.PaddingValues;
import store.map.ComposableLambda;
import y.v_2;

public final class ButtonLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final long color;
    public final PaddingValues font;
    public final float letterSpacing;
    public final v_2 colors;
    public final boolean enabled;
    public final Alignment.Horizontal shape;
    public final boolean checked;
    public final boolean selected;
    public final Function0 onClick;
    public final ComposableLambda style;
    /**
     * First flag word. invoke always sets its lowest bit before use, so a stored 4 reaches
     * RewardCard as updateChangedFlags(5), and a stored 5 also stays 5.
     */
    public final int changedFlags;  //changed flags
    public final int defaultFlags;
    public final int extraFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The OR happens before the update call: for changedFlags 6 the helper receives 6 | 1 = 7.
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        // The second word goes through the same helper but without the forced low bit.
        int flags2 = CollectionFactory.updateChangedFlags(this.defaultFlags);
        ComposableLambda composableLambda = this.style;
        int flags3 = this.extraFlags;
        // Values must stay in RewardCard's parameter order, with the Composer and the three flag
        // words last. The cast fails with ClassCastException if obj is not a Composer.
        StoreComposeHelpers.RewardCard(this.modifier, this.width, this.color, this.font, this.letterSpacing, this.colors, this.enabled, this.shape, this.checked, this.selected, this.onClick, composableLambda, (Composer) obj, flags, flags2, flags3);
        return Unit.INSTANCE;
    }

    /**
     * Parameters arrive in the same order that invoke forwards them, so adding a RewardCard
     * argument means changing the fields, this constructor and the call together.
     */
    public ButtonLayoutLambda(Modifier modifier, float width, long color, PaddingValues font, float letterSpacing, v_2 colors, boolean enabled, Alignment.Horizontal shape, boolean checked, boolean selected, Function0 onClick, ComposableLambda style, int changedFlags, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.font = font;
        this.letterSpacing = letterSpacing;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.checked = checked;
        this.selected = selected;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}

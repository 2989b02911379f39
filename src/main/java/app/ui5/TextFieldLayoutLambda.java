/*
 * Replays a StoreComposeHelpers.PromoBanner call with twelve captured values whenever it is
 * invoked with a Composer. The call receives two PaddingValues, a CardElevation and three
 * booleans. Three flag words are prepared first. The first has its lowest bit forced on and is run
 * through CollectionFactory.updateChangedFlags. The second goes through the same helper
 * unmodified, and the third is forwarded raw. The field layout mirrors ChipLayoutLambda but has no
 * letterSpacing, different booleans and PromoBanner as the target.
 */
package app.ui5;

import app.loader.StoreComposeHelpers;
import androidx.compose.material3.CardElevation;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import store.map.ComposableLambda;
import y.v_2;

public final class TextFieldLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final long color;
    /**
     * A PaddingValues, passed fourth, ahead of secondaryFont.
     */
    public final PaddingValues font;
    public final PaddingValues secondaryFont;
    public final v_2 colors;
    /**
     * A CardElevation, forwarded just before the booleans.
     */
    public final CardElevation icon;
    /**
     * The three booleans go in the order enabled, readOnly, singleLine. Reordering them compiles
     * but changes their meaning in PromoBanner.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function0 onClick;
    public final ComposableLambda style;
    /**
     * Forced odd in invoke: 16 becomes 17.
     */
    public final int changedFlags;  //changed flags
    public final int defaultFlags;
    /**
     * Forwarded without any update.
     */
    public final int extraFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        // Updated as stored, with no bit forced.
        int flags2 = CollectionFactory.updateChangedFlags(this.defaultFlags);
        ComposableLambda composableLambda = this.style;
        int flags3 = this.extraFlags;
        // The Composer is cast from the first argument and followed by the three flag words in
        // order.
        StoreComposeHelpers.PromoBanner(this.modifier, this.width, this.color, this.font, this.secondaryFont, this.colors, this.icon, this.enabled, this.readOnly, this.singleLine, this.onClick, composableLambda, (Composer) obj, flags, flags2, flags3);
        return Unit.INSTANCE;
    }

    /**
     * Takes fifteen values in PromoBanner's order, with the three flag words last.
     */
    public TextFieldLayoutLambda(Modifier modifier, float width, long color, PaddingValues font, PaddingValues secondaryFont, v_2 colors, CardElevation icon, boolean enabled, boolean readOnly, boolean singleLine, Function0 onClick, ComposableLambda style, int changedFlags, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.font = font;
        this.secondaryFont = secondaryFont;
        this.colors = colors;
        this.icon = icon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}

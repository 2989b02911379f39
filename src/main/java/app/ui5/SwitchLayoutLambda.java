/*
 * Replays one ViewHelpersKt.ToggleSection call using the Composer passed to invoke. The call takes
 * a modifier, two booleans, an ImageSource, a duration and two callbacks. It gets two flag words.
 * The first has its lowest bit forced on and goes through CollectionFactory.updateChangedFlags.
 * The second is forwarded exactly as stored.
 */
package app.ui5;

import app.ui2.ViewHelpersKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import graphics.ImageSource;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import store.map.ComposableLambda;

public final class SwitchLayoutLambda implements Function2 {
    public final Modifier modifier;
    /**
     * First of two booleans, passed before enabled.
     */
    public final boolean checked;
    public final boolean enabled;
    /**
     * An ImageSource, despite the name.
     */
    public final ImageSource colors;
    public final long duration;
    public final Function0 onCheckedChange;
    public final Function0 onClick;
    public final ComposableLambda style;
    /**
     * ORed with 1 before updating: 40 becomes 41.
     */
    public final int changedFlags;  //changed flags
    /**
     * Never modified or updated.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda composableLambda = this.style;
        // onCheckedChange comes before onClick. Swapping the two would still compile, but the
        // callbacks would fire on the wrong events.
        ViewHelpersKt.ToggleSection(this.modifier, this.checked, this.enabled, this.colors, this.duration, this.onCheckedChange, this.onClick, composableLambda, (Composer) obj, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Takes ten values in ToggleSection's order, with the two flag words at the end.
     */
    public SwitchLayoutLambda(Modifier modifier, boolean checked, boolean enabled, ImageSource colors, long duration, Function0 onCheckedChange, Function0 onClick, ComposableLambda style, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.duration = duration;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

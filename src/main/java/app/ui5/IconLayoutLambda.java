/*
 * Captures the arguments of a ViewHelpersKt panel call and replays it when invoked with a
 * Composer. The stored mode picks the target. Mode 0 calls ModalPanel, and any other value calls
 * AnimatedPanel. Both receive the same nine values and a flag word. That word is built by forcing
 * the lowest bit of changedFlags on and passing it through CollectionFactory.updateChangedFlags.
 */
package app.ui5;

import app.ui2.ViewHelpersKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import layout.Alignment2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import store.map.ComposableLambda;

public final class IconLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final float scale;
    public final boolean enabled;
    public final boolean selected;
    public final Alignment2 shape;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function2 content;
    public final ComposableLambda style;
    /**
     * Forced odd before use in both branches: 12 becomes 13.
     */
    public final int changedFlags;
    /**
     * Only 0 selects ModalPanel. 1, -1 or any other value all select AnimatedPanel.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cases have no braces, so they share one block scope. That is why the second branch
        // needs the distinct names flags2 and composableLambda2; declaring flags again would not
        // compile.
        switch (this.mode) {
            case 0:
                // Each branch returns directly, so it never falls through into the other.
                int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda composableLambda = this.style;
                // Both clicks come before content and style, matching the panel signatures.
                ViewHelpersKt.ModalPanel(this.modifier, this.scale, this.enabled, this.selected, this.shape, this.onClick, this.onLongClick, this.content, composableLambda, (Composer) obj, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda composableLambda2 = this.style;
                // The argument list is identical to the ModalPanel branch; only the callee
                // differs.
                ViewHelpersKt.AnimatedPanel(this.modifier, this.scale, this.enabled, this.selected, this.shape, this.onClick, this.onLongClick, this.content, composableLambda2, (Composer) obj, flags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Both click callbacks are stored exactly as given.
     */
    public IconLayoutLambda(Modifier modifier, float scale, boolean enabled, boolean selected, Alignment2 shape, Function0 onClick, Function0 onLongClick, Function2 content, ComposableLambda style, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.scale = scale;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.style = style;
        this.changedFlags = changedFlags;
    }
}

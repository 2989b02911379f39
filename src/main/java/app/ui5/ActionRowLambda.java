/*
 * Holds every argument of one ComposeSupportKt.StatusText call and replays that call when invoked
 * as a Function2 with a Composer and an Integer, returning Unit. The constructor only stores
 * values and all work happens in invoke. Every stored field is passed through unchanged except
 * flags, which gets its low bit set and then goes through CollectionFactory.updateChangedFlags.
 */
package app.ui5;

import app.compose.support.ComposeSupportKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ActionRowLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final long textColor;
    public final long backgroundColor;
    public final int maxLines;
    public final float lineHeight;
    public final long letterSpacing;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Raw flags for the StatusText call; invoke ORs in 1 before passing them on, so 4 becomes 5
     * and 5 stays 5.
     */
    public final int flags;
    public final int changed;

    public ActionRowLambda(String title, Modifier modifier, long textColor, long backgroundColor, int maxLines, float lineHeight, long letterSpacing, boolean enabled, Function0 onClick, int flags, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        Function0 onClick = this.onClick;
        // changed goes to StatusText as stored, without the extra bit or the update step that
        // flags get.
        int changed = this.changed;
        ComposeSupportKt.StatusText(this.title, this.modifier, this.textColor, this.backgroundColor, this.maxLines, this.lineHeight, this.letterSpacing, this.enabled, onClick, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Captures one call to ComposeSupportKt.ActionRow and replays it with the Composer passed to
 * invoke. The call covers a modifier, a count, width and color values, a BorderStroke, a
 * ButtonElevation, two floats and an onClick callback.
 */
package app.ui5;

import app.compose.support.ComposeSupportKt;
import androidx.compose.material3.ButtonElevation;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;

public final class IconRowLambda implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final long width;
    public final long color;
    public final BorderStroke shape;
    /**
     * Holds the ButtonElevation, which is passed to ActionRow right after the BorderStroke.
     */
    public final ButtonElevation colors;
    public final float elevation;
    public final float padding;
    public final Function0 onClick;
    public final int flags;
    public final int changed;

    public IconRowLambda(Modifier modifier, int count, long width, long color, BorderStroke shape, ButtonElevation colors, float elevation, float padding, Function0 onClick, int flags, int changed) {
        this.modifier = modifier;
        this.count = count;
        this.width = width;
        this.color = color;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.padding = padding;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The OR with 1 means the low bit always reaches CollectionFactory.updateChangedFlags set,
        // so flags 10 become 11.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        Function0 onClick = this.onClick;
        // changed is forwarded as the last argument without being touched.
        int changed = this.changed;
        ComposeSupportKt.ActionRow(this.modifier, this.count, this.width, this.color, this.shape, this.colors, this.elevation, this.padding, onClick, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}

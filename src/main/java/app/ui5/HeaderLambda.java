/*
 * Stores the arguments for OrderUiKt.DialogHeaderBar and issues that call with the Composer given
 * to invoke. The arguments are a label, two floats, a TextStyle, a color, an enabled flag, a line
 * count, a LayoutDirection and an onClick callback.
 */
package app.ui5;

import app.order.compose.OrderUiKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

public final class HeaderLambda implements Function2 {
    public final String label;
    public final float x;
    public final float y;
    public final TextStyle textStyle;
    public final long color;
    public final boolean enabled;
    public final int maxLines;
    /**
     * Holds a LayoutDirection, which is forwarded to DialogHeaderBar in the position after
     * maxLines.
     */
    public final LayoutDirection colors;
    public final Function0 onClick;
    public final int flags;

    public HeaderLambda(String label, float x, float y, TextStyle textStyle, long color, boolean enabled, int maxLines, LayoutDirection colors, Function0 onClick, int flags) {
        this.label = label;
        this.x = x;
        this.y = y;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A single flags word is sent; its low bit is always set first, so 6 becomes 7 before
        // CollectionFactory.updateChangedFlags.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        LayoutDirection colors = this.colors;
        Function0 onClick = this.onClick;
        OrderUiKt.DialogHeaderBar(this.label, this.x, this.y, this.textStyle, this.color, this.enabled, this.maxLines, colors, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

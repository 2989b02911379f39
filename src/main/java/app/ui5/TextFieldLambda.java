/*
 * Stores the arguments of an OrderUiKt.TopBarScaffold call and makes that call with the Composer
 * passed to invoke. The arguments are a modifier, a float, a visibility flag, a duration, a
 * horizontal alignment, PaddingValues, an onClick callback, three Function2 slots and a content
 * lambda. The three int flag words are prepared in different ways before being passed along.
 */
package app.ui5;

import app.order.compose.OrderUiKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import store.map.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final float weight;
    public final boolean visible;
    public final long duration;
    public final Alignment.Horizontal alignment;
    /**
     * Holds PaddingValues, which is the sixth argument to TopBarScaffold.
     */
    public final PaddingValues textStyle;
    public final Function0 onClick;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function2 supportingSlot;
    public final ComposableLambda content;
    public final int flags;
    public final int changed;
    public final int changed2;

    public TextFieldLambda(Modifier modifier, float weight, boolean visible, long duration, Alignment.Horizontal alignment, PaddingValues textStyle, Function0 onClick, Function2 leadingSlot, Function2 trailingSlot, Function2 supportingSlot, ComposableLambda content, int flags, int changed, int changed2) {
        this.modifier = modifier;
        this.weight = weight;
        this.visible = visible;
        this.duration = duration;
        this.alignment = alignment;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only flags has bit 1 forced on, so 0 becomes 1, before
        // CollectionFactory.updateChangedFlags.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        // changed is updated without the OR, and changed2 goes through unchanged.
        int updatedChanged = CollectionFactory.updateChangedFlags(this.changed);
        ComposableLambda content = this.content;
        int changed2 = this.changed2;
        // The three slots are forwarded in the order leading, trailing, supporting, followed by
        // content.
        OrderUiKt.TopBarScaffold(this.modifier, this.weight, this.visible, this.duration, this.alignment, this.textStyle, this.onClick, this.leadingSlot, this.trailingSlot, this.supportingSlot, content, composer, updatedFlags, updatedChanged, changed2);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of an OrderUiKt.DialogHeader call and makes that call with the Composer
 * passed to invoke. The arguments are text, two size floats, a line count, enabled and selected
 * flags, two Integer counts, a LayoutDirection and two callbacks. Three int flag words accompany
 * the call, each prepared differently.
 */
package app.ui5;

import app.order.compose.OrderUiKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.LayoutDirection;

public final class OutlinedFieldLambda implements Function2 {
    public final String text;
    public final float minWidth;
    public final float minHeight;
    public final int maxLines;
    public final boolean enabled;
    public final boolean selected;
    /**
     * minCount and maxCount are forwarded as boxed Integers without unboxing, so a null causes no
     * failure in this class.
     */
    public final Integer minCount;
    public final Integer maxCount;
    public final LayoutDirection inputShape;
    public final Function0 onClick;
    /**
     * onDismiss follows onClick as the last argument before the Composer.
     */
    public final Function0 onDismiss;
    public final int flags;
    public final int changed;
    public final int changed2;

    public OutlinedFieldLambda(String text, float minWidth, float minHeight, int maxLines, boolean enabled, boolean selected, Integer minCount, Integer maxCount, LayoutDirection inputShape, Function0 onClick, Function0 onDismiss, int flags, int changed, int changed2) {
        this.text = text;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.selected = selected;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.inputShape = inputShape;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // flags gets its low bit set, so 2 turns into 3, before
        // CollectionFactory.updateChangedFlags.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        // changed is updated without the OR, and changed2 is passed on raw.
        int updatedChanged = CollectionFactory.updateChangedFlags(this.changed);
        Function0 onDismiss = this.onDismiss;
        int changed2 = this.changed2;
        OrderUiKt.DialogHeader(this.text, this.minWidth, this.minHeight, this.maxLines, this.enabled, this.selected, this.minCount, this.maxCount, this.inputShape, this.onClick, onDismiss, composer, updatedFlags, updatedChanged, changed2);
        return Unit.INSTANCE;
    }
}

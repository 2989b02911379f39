/*
 * Captures every argument of OrderUiKt.OrderStepRow at construction and replays the call when
 * invoked with a Composer and an Integer. The status, title, paddings, spacing, boolean options
 * and three content slots pass through unchanged. Only changed and changedBits are reworked, each
 * through W.e_2.P, before they are passed as the two changed values alongside flags.
 */
package app.payment2;

import app.order.compose.OrderUiKt;
import app.order.ui.StepStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    public final StepStatus status;
    public final String title;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    public final float spacing;
    public final boolean showDivider;
    public final boolean selected;
    public final boolean clickable;
    public final Function2 leadingContent;
    public final Function3 bodyContent;
    public final Function2 trailingContent;
    /**
     * changed and changedBits are not passed as stored; invoke rewrites both through W.e_2.P
     * before each call.
     */
    public final int changed;
    public final int changedBits;
    public final int flags;

    public ContentLambda(
            StepStatus status,
            String title,
            boolean enabled,
            float startPadding,
            float endPadding,
            float spacing,
            boolean showDivider,
            boolean selected,
            boolean clickable,
            Function2 leadingContent,
            Function3 bodyContent,
            Function2 trailingContent,
            int changed,
            int changedBits,
            int flags) {
        this.status = status;
        this.title = title;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.spacing = spacing;
        this.showDivider = showDivider;
        this.selected = selected;
        this.clickable = clickable;
        this.leadingContent = leadingContent;
        this.bodyContent = bodyContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // Only changed gets bit 0 set; for example, 6 becomes 7. changedBits goes to W.e_2.P as
        // stored.
        int changed = W.e_2.P(this.changed | 1);
        int changed2 = W.e_2.P(this.changedBits);

        Function2 trailingContent = this.trailingContent;
        int flags = this.flags;
        // The argument order must match OrderStepRow's parameter list: the three content functions
        // come before the Composer, followed by the two derived values and flags.
        OrderUiKt.OrderStepRow(
                status,
                title,
                enabled,
                startPadding,
                endPadding,
                spacing,
                showDivider,
                selected,
                this.clickable,
                leadingContent,
                bodyContent,
                trailingContent,
                composer,
                changed,
                changed2,
                flags
        );
        // The composable's own result is not used; the lambda always reports Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Function taking a Composer and an Integer that redraws AppUtils.OrderDetailsScreen with ten
 * captured values: the title, the state list, seven Function0 callbacks and one Function1.
 */
package app.marketplace.ordertime;

import app.util.AppUtils;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ToolbarLambda implements Function2 {

    public final Function0 onRetry;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onCancel;
    public final Function0 onShare;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function1 onChange;
    public final String title;
    public final SnapshotStateList state;
    /**
     * Saved flags. invoke sets bit 0 and passes them through updateChangedFlags, so 8 becomes 9.
     */
    public final int changed;

    public ToolbarLambda(
            Function0 onRetry,
            String title,
            Function0 onEdit,
            Function0 onDelete,
            Function0 onCancel,
            Function0 onShare,
            Function0 onBack,
            SnapshotStateList state,
            Function0 onConfirm,
            Function1 onChange,
            int changed
    ) {
        this.onRetry = onRetry;
        this.title = title;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.onShare = onShare;
        this.onBack = onBack;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object q) {
        Composer composer = (Composer) o;
        ((Integer) q).getClass();

        int updated = CollectionFactory.updateChangedFlags(1 | changed);
        // The arguments follow the constructor's parameter order, not the field declaration order.
        // Seven of them share the Function0 type, so a reordering would compile yet hand each
        // callback to a different parameter. The Integer argument only has to be non-null.
        AppUtils.OrderDetailsScreen(
                onRetry,
                title,
                onEdit,
                onDelete,
                onCancel,
                onShare,
                onBack,
                state,
                onConfirm,
                onChange,
                composer,
                updated
        );

        return Unit.INSTANCE;
    }
}

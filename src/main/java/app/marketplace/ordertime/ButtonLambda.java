/*
 * Function taking a Composer and an Integer that re-invokes AppUtils.DayDetails with the state
 * list, callbacks and flags captured at construction. Both kind branches make the same call.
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

public final class ButtonLambda implements Function2 {

    public final int kind;
    public final SnapshotStateList state;
    public final Function0 onClick;
    public final Function1 onChange;
    public final int changed;

    public ButtonLambda(
            SnapshotStateList state,
            Function0 onClick,
            Function1 onChange,
            int changed,
            int kind
    ) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        Composer composer = (Composer) o;
        ((Integer) p).getClass();

        switch (kind) {
            case 0:
                // The incoming Integer is only checked to be non-null. The saved flags get bit 0
                // set before going through updateChangedFlags, so changed 6 becomes 7 before the
                // call.
                int updated = CollectionFactory.updateChangedFlags(1 | changed);
                AppUtils.DayDetails(state, onClick, onChange, composer, updated);
                return Unit.INSTANCE;

            default:
                updated = CollectionFactory.updateChangedFlags(1 | changed);
                AppUtils.DayDetails(state, onClick, onChange, composer, updated);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Adapts one of three composable calls to a two-argument function of a Composer and an Integer,
 * chosen by kind and fed from fields captured at construction. kind 0 calls
 * OrderUiKt.EmptyStateWithIcon and kind 1 calls OrderUiKt.EmptyState, both with the Function0 held
 * in extra; any other kind calls ComparisonsKt.g with extra as a Modifier.
 */
package app.payment2;

import app.order.compose.OrderUiKt;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final int resId;
    public final int value;
    public final Object extra;
    public final int flags;

    /**
     * kind must be 0 or 1 here. Any other kind reaches the default branch, which casts extra to
     * androidx.compose.ui.Modifier.
     */
    public ActionLambda(int resId, int value, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.resId = resId;
        this.value = value;
        this.extra = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind at 2, so invoke always takes the default branch with the Modifier this
     * constructor stored.
     */
    public ActionLambda(int resId, androidx.compose.ui.Modifier modifier, int value, int flags) {
        this.kind = 2;
        this.resId = resId;
        this.extra = modifier;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();

        switch (kind) {
            case 0: {
                // Bit 0 of flags is set before W.e_2.P; for example, flags 4 becomes 5, and the
                // result is passed as the changed-flags argument.
                int changedFlags = W.e_2.P(this.flags | 1);
                int value = this.value;
                Function0 callback = (Function0) this.extra;
                OrderUiKt.EmptyStateWithIcon(resId, value, changedFlags, composer, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = W.e_2.P(this.flags | 1);
                int value = this.value;
                Function0 callback = (Function0) this.extra;
                OrderUiKt.EmptyState(resId, value, changedFlags, composer, callback);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch value, not flags, supplies the changed-flags argument, and flags
                // is passed last to ComparisonsKt.g.
                int changedFlags = W.e_2.P(this.value | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                int flags = this.flags;
                ComparisonsKt.g(resId, modifier, composer, changedFlags, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

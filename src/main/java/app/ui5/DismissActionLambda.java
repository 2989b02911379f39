/*
 * Calls a dismiss callback once each time it is invoked, unless the shared ActionState reports
 * cancellation. ScopedLaunchLambda registers it as a coroutine completion handler.
 */
package app.ui5;

import color.ActionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissActionLambda implements Function1 {
    public final ActionState state;
    public final Function0 onDismiss;
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        // Case 0 and the default case run the same check, so the stored mode does not change the
        // outcome.
        switch (mode) {
            case 0:
                // A cancelled state suppresses onDismiss, and the method still returns Unit.
                if (!state.isCancelled()) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!state.isCancelled()) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public DismissActionLambda(ActionState state, Function0 onDismiss, int mode) {
        this.mode = mode;
        this.state = state;
        this.onDismiss = onDismiss;
    }
}

/*
 * Starts a coroutine in the captured scope and registers a DismissActionLambda that calls onDone
 * on completion, unless the ActionState reports cancellation. Mode 0 launches a PollingLambda and
 * any other mode launches a ReloadLambda. Both coroutine lambdas receive the same ActionState as
 * the completion handler.
 */
package app.ui5;

import launcher.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import color.ActionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLaunchLambda implements Function0 {
    public final CoroutineScope scope;
    public final ActionState state;
    public final Function0 onDone;
    /**
     * 0 selects polling, and every other value selects reloading.
     */
    public final int mode;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ActionState actionState = state;
                // The handler is attached to the handle returned by launch$default, so it is tied
                // to this particular launch.
                CoroutineLauncher.launch$default(scope, null, null, new PollingLambda(actionState, null), 3).invokeOnCompletion(new DismissActionLambda(actionState, onDone, 1));
                return Unit.INSTANCE;
            default:
                ActionState actionState2 = state;
                // The same sequence with ReloadLambda; only the coroutine body and the handler's
                // mode differ.
                CoroutineLauncher.launch$default(scope, null, null, new ReloadLambda(actionState2, null), 3).invokeOnCompletion(new DismissActionLambda(actionState2, onDone, 0));
                return Unit.INSTANCE;
        }
    }

    public ScopedLaunchLambda(CoroutineScope scope, ActionState state, Function0 onDone, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
    }
}

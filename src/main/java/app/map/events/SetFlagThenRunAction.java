/*
 * Marks a MutableState flag true and then runs a stored action, returning Unit.
 */
package app.map.events;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagThenRunAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState flagState;

    public SetFlagThenRunAction(Function0 action, MutableState flagState, int kind) {
        this.kind = kind;
        this.action = action;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 run identical code and need a non-null action; any other kind skips a null
        // action but still sets the flag.
        switch (kind) {
            case 0:
                // The flag is set before the action runs, so the action sees TRUE, and the flag
                // stays set even if the action throws.
                this.flagState.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.flagState.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.TRUE);
                Function0 currentAction = this.action;
                if (currentAction != null) {
                    currentAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

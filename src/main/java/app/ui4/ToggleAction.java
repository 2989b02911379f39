/*
 * Callback that passes the negation of a captured boolean to onToggle, so one built with current
 * true calls onToggle(false). The captured value never changes, so repeated calls send the same
 * value.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 onToggle;
    public final boolean current;

    public ToggleAction(Function1 function1, boolean bl2) {
        this.onToggle = function1;
        this.current = bl2;
    }

    @Override
    public final Object invoke() {
        Boolean bl3 = !this.current;
        this.onToggle.invoke(bl3);
        return Unit.INSTANCE;
    }
}

/*
 * Callback over one MutableIntState. Flag 3 divides the stored int by ten and returns Unit, and
 * every other flag returns the current int boxed as an Integer.
 */
package app.checkout;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFunction0 implements Function0 {
    public final MutableIntState state;

    public final int flags;

    public SwitchedFunction0(MutableIntState state, int flags) {
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                return this.state.getValue();
            case 1:
                return this.state.getValue();
            case 2:
                return this.state.getValue();
            case 3:
                MutableIntState state = this.state;
                // Integer division truncates toward zero, for example 47 becomes 4 and -15 becomes
                // -1.
                state.setValue(state.getValue() / 10);
                return Unit.INSTANCE;
            default:
                return this.state.getValue();
        }
    }
}

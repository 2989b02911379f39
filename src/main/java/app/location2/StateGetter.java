/*
 * Reads, checks or updates one MutableState in the way chosen by selector. Most cases return the
 * current value after a cast or a Boolean check. Cases 6, 15 and 16 write to the state and return
 * Unit, and case 21 returns whether an Option is present. Any selector outside 0 to 24 falls to
 * the default ScreenState cast.
 */
package app.location2;

import app.cart.OrderManager;

import choices.Choice;
import choices.ChoiceLists;

import androidx.compose.runtime.MutableState;

import com.quanebex.core.model.marketplace.Store2;
import com.quanebex.core.model.orders.Day;
import com.quanebex.core.model.orders.Order;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import options.Option;
import options.OptionLists;

import app.screens.ScreenState;

import selection.SelectionState;

public final class StateGetter implements Function0 {
    public final MutableState state;
    public final int selector;

    public StateGetter(MutableState mutableState, int selector) {
        this.selector = selector;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (selector) {
            case 0:
                // Unboxing the value makes a null state fail with NullPointerException, and a
                // non-Boolean fail with ClassCastException, before the value is returned.
                value = this.state.getValue();
                ((Boolean) value).booleanValue();
                return value;
            case 1:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            case 2:
                value = this.state.getValue();
                // Casts like this return the stored object unchanged. A null passes and is
                // returned as null, while a value of another type throws ClassCastException.
                return (Day) value;
            case 3:
                value = this.state.getValue();
                return (SelectionState) value;
            case 4:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            case 5:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            case 6:
                // Clears the flag instead of reading it, and the caller gets Unit.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                value = this.state.getValue();
                // Returns the stored text as is, and null passes through.
                return (String) value;
            case 8:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            case 9:
                value = this.state.getValue();
                ((Boolean) value).booleanValue();
                return value;
            case 10:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            case 11:
                value = this.state.getValue();
                return (OrderManager) value;
            case 12:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            case 13:
                value = this.state.getValue();
                return (String) value;
            case 14:
                value = this.state.getValue();
                return (Store2) value;
            case 15:
                value = this.state.getValue();
                // Flips the stored Boolean, so true becomes false. A null state throws
                // NullPointerException on unboxing.
                this.state.setValue(!((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 16:
                value = this.state.getValue();
                this.state.setValue(!((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 17:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            case 18:
                value = this.state.getValue();
                return (Order) value;
            case 19:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            case 20: {
                List entries = OptionLists.entries;
                value = this.state.getValue();
                return (Option) value;
            }
            case 21: {
                List entries = OptionLists.entries;
                value = this.state.getValue();
                // Returns a boxed Boolean: true when an Option is stored, false when the state
                // holds null.
                return (Option) value != null;
            }
            case 22: {
                List entries = ChoiceLists.entries;
                value = this.state.getValue();
                return (Choice) value;
            }
            case 23: {
                List entries = ChoiceLists.entries;
                value = this.state.getValue();
                return (String) value;
            }
            case 24:
                value = this.state.getValue();
                ((Boolean) value).getClass();
                return value;
            default:
                // Any selector not listed above, including negatives, returns the value cast to
                // ScreenState.
                return (ScreenState) this.state.getValue();
        }
    }
}

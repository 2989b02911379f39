/*
 * No-argument action that passes its captured TimeSlot to the captured Function1 and returns Unit.
 * Every kind takes the same path, so kind never changes the result.
 */
package app.marketplace.ordertime;

import com.quanebex.core.model.orders.TimeSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimeSlotAction implements Function0 {

    public final int kind;
    public final Function1 function;
    public final TimeSlot slot;

    public TimeSlotAction(Function1 function, TimeSlot slot, int kind) {
        this.kind = kind;
        this.function = function;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The callback's own return value is discarded.
                function.invoke(slot);
                return Unit.INSTANCE;
            case 1:
                function.invoke(slot);
                return Unit.INSTANCE;
            case 2:
                function.invoke(slot);
                return Unit.INSTANCE;
            default:
                function.invoke(slot);
                return Unit.INSTANCE;
        }
    }
}

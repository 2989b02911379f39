/*
 * Kotlin no-arg function that passes the stored WeekDay to the stored one-argument callback and
 * returns Unit. Both variant branches do the same thing, so variant does not change the outcome.
 */
package app.orders.recurring;

import com.quanebex.core.model.orders.WeekDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeekDayCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final WeekDay weekDay;

    public WeekDayCallback(Function1 callback, WeekDay weekDay, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.weekDay = weekDay;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Whatever the callback returns is discarded; only Unit reaches the caller.
                this.callback.invoke(this.weekDay);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.weekDay);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Kotlin no-arg function that reports, as a boxed Boolean, whether the held frequency equals one
 * Frequency constant picked by variant: 0 tests DAILY, 1 tests WEEKLY, and any other value tests
 * MONTHLY.
 */
package app.orders.recurring;

import kotlin.jvm.functions.Function0;

public final class PeriodMatcher implements Function0 {
    public final int variant;
    public final Frequency frequency;

    public PeriodMatcher(Frequency frequency, int variant) {
        this.variant = variant;
        this.frequency = frequency;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.frequency == Frequency.DAILY);
            case 1:
                return Boolean.valueOf(this.frequency == Frequency.WEEKLY);
            default:
                return Boolean.valueOf(this.frequency == Frequency.MONTHLY);
        }
    }
}

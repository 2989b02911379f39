/*
 * Lazy supplier around a Day that may be null. Kind 0 yields the day's label, or "" when the day
 * or its label is null, and any other kind yields the Day itself.
 */
package app.marketplace.ordertime;

import com.quanebex.core.model.orders.Day;

import kotlin.jvm.functions.Function0;

public final class DayProvider implements Function0 {

    public final int kind;
    public final Day day;

    public DayProvider(Day day, int kind) {
        this.kind = kind;
        this.day = day;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String label = null;
                if (day != null) {
                    label = day.getLabel();
                }

                return label == null ? "" : label;

            default:
                return day;
        }
    }
}

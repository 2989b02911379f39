/*
 * Kotlin no-arg function that answers, as a boxed Boolean, whether the held WeekDay's id is in
 * selectedIds. Both variant branches run the same test.
 */
package app.orders.recurring;

import com.quanebex.core.model.orders.WeekDay;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class WeekDayMatcher implements Function0 {
    public final int variant;
    public final ArrayList selectedIds;
    public final WeekDay weekDay;

    public WeekDayMatcher(ArrayList selectedIds, WeekDay weekDay, int variant) {
        this.variant = variant;
        this.selectedIds = selectedIds;
        this.weekDay = weekDay;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // contains compares with equals, so the list must hold values equal to what getId
                // returns for a day to match.
                return Boolean.valueOf(this.selectedIds.contains(this.weekDay.getId()));
            default:
                return Boolean.valueOf(this.selectedIds.contains(this.weekDay.getId()));
        }
    }
}

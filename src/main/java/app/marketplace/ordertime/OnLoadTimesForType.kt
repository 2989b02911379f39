/*
 * A recurring event requesting times for a frequency and weekdays; toString reads OnLoadTimes,
 * like OnLoadTimesForDay.
 */
package app.marketplace.ordertime

import app.orders.recurring.Frequency
import com.quanebex.core.model.orders.WeekDay

data class OnLoadTimesForType(val type: Frequency, val days: List<WeekDay>) : RecurringEvent() {
    override fun toString(): String = "OnLoadTimes(type=$type, days=$days)"
}

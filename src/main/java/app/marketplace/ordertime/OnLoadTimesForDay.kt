/*
 * An event asking for a given day's times; toString reads OnLoadTimes.
 */
package app.marketplace.ordertime

import com.quanebex.core.model.orders.Day

data class OnLoadTimesForDay(val day: Day) : DayDetails() {
    override fun toString(): String = "OnLoadTimes(day=$day)"
}

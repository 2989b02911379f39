/*
 * An event carrying the chosen time slot; toString reads OnSelectTime.
 */
package app.marketplace.ordertime

import com.quanebex.core.model.orders.TimeSlot

data class OnDaySelectTimeSlot(val timeSlot: TimeSlot) : DayDetails() {
    override fun toString(): String = "OnSelectTime(timeSlot=$timeSlot)"
}

/*
 * A recurring slot-selection event; its toString text matches OnDaySelectTimeSlot's.
 */
package app.marketplace.ordertime

import com.quanebex.core.model.orders.TimeSlot

data class OnSelectTimeSlot(val timeSlot: TimeSlot) : RecurringEvent() {
    override fun toString(): String = "OnSelectTime(timeSlot=$timeSlot)"
}

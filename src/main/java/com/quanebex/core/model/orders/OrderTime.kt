/*
 * Holds when an order is scheduled: a time, an optional slot and date, an urgency flag and an
 * optional recurrence.
 */
package com.quanebex.core.model.orders

data class OrderTime(
    val time: String,
    var timeSlotId: String = "",
    val date: String? = null,
    val isUrgent: Boolean = false,
    var recurringDays: List<String>? = null,
    var recurringType: Int? = null
) {
    companion object {
        /**
         * Values meant for recurringType, though nothing here enforces them.
         */
        const val DAILY = 1
        const val WEEKLY = 2
        const val MONTHLY = 3
    }
}

package app.marketplace.ordertime

/** Clears the days picked on the recurring schedule screen. */
object ClearEvent : RecurringEvent()

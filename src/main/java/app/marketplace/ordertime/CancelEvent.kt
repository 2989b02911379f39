package app.marketplace.ordertime

/** Leaves the recurring schedule screen. */
object CancelEvent : RecurringEvent()

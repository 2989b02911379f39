package app.marketplace.ordertime

/**
 * An event of the delivery day and time picker.
 */
sealed class DayDetails

package app.orders.recurring

/**
 * How often a recurring order repeats.
 */
enum class Frequency {
    DAILY,
    WEEKLY,
    MONTHLY
}

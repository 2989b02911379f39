package app.marketplace.ordertime

/**
 * An event of the recurring schedule screen: [OnLoadTimesForType], [OnSelectTimeSlot],
 * [ClearEvent] or [CancelEvent].
 */
abstract class RecurringEvent

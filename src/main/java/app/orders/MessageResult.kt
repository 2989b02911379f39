package app.orders

/**
 * A time slots request that ended with a message, such as [MessageError2].
 */
abstract class MessageResult : TimeSlotsState()

package app.orders

/**
 * A state of a time slots request: loaded ([SlotsLoaded]), fully booked ([FullyBooked]) or an error
 * ([MessageError2]).
 */
abstract class TimeSlotsState

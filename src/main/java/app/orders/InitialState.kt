package app.orders

/** The marketplace screen's state before anything was loaded. */
data object InitialState : TimeSlotsState()

package app.viewmodel

/** The location picker's state (the target it holds, the address lookup's language) under the name these callers import. */
typealias DualSlotState = app.location.DualSlotState

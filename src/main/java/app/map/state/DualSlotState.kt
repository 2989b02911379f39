package app.map.state

/** The location picker's state (the target it holds, the zoom the user last set) under the name these callers import. */
typealias DualSlotState = app.location.DualSlotState

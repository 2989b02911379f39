package r4

/** The orders screen's view model: current, recurring and past orders. */
typealias r = app.orders.ui.OrderViewModel

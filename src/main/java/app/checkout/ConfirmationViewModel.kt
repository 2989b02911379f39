package app.checkout

/** The order confirmation screen's view model, under the name its handlers use. */
typealias ConfirmationViewModel = OrderCheckoutViewModel

package handlers

/** The payment token handler (ScreenCallback kind 17: registers the payment with the SDK). */
typealias TokenHandler = app.ui.callbacks.ScreenCallback

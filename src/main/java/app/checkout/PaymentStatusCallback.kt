package app.checkout

/**
 * Takes the payment status a payment screen returns ("0" when it was cancelled).
 */
typealias PaymentStatusCallback = (String) -> Unit

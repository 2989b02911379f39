package app.checkout2

/**
 * The payment purpose a PaymentController is made for: one enum with [PaymentSelectionMode].
 */
typealias PaymentListener = PaymentSelectionMode

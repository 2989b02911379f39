package app.hilt

/**
 * A LiveData observer's callback in the payment-method picker: takes each value, null included.
 */
interface PaymentObserverCallback : (Any?) -> Any?

package app.checkout2

/**
 * What a payment-method choice is for; PaymentResultListener tells PAY_ORDER (1) and
 * REFILL_BALANCE (2) apart by ordinal.
 */
enum class PaymentSelectionMode {
    SELECT_DEFAULT,
    PAY_ORDER,
    REFILL_BALANCE,
    LIST,
    DIRECT
}

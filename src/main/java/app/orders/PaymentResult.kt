package app.orders

/**
 * One result of a review-reasons request: [ReasonedSuccess] with the reasons or [MessageError] with
 * the server's message.
 */
sealed class PaymentResult

package app.checkout2

/**
 * What the payment SDK session reports to its PaymentController: a card added or updated, an order
 * paid, a balance refilled, or a cancel.
 */
abstract class CardSource

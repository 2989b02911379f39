package app.payment

/**
 * What WelcomeFragment creates as it is constructed; it keeps no state, and the welcome screen
 * uses nothing from it.
 */
class PaymentMethodViewHolder

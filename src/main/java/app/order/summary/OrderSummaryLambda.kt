package app.order.summary

/**
 * The checkout's promo code and note row: ScreenContentLambda's index 3, whose five-argument
 * constructor takes the same arguments in the same order.
 */
typealias OrderSummaryLambda = app.settings.ScreenContentLambda

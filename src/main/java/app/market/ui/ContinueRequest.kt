package app.market.ui

/**
 * Market event raised by the continue button under the selected products.
 */
object ContinueRequest : MarketEvent()

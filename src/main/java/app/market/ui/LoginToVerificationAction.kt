package app.market.ui

/**
 * Market event raised by the screen's back arrow: leaves the marketplace.
 */
object LoginToVerificationAction : MarketEvent()

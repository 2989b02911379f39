package app.market.ui

/**
 * Market event raised to change the delivery location: opens the location picker.
 */
object DismissCallback : MarketEvent()

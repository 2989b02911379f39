package app.market.ui

/**
 * Market event raised once the products of a repeated order are listed, so the order can go on
 * by itself.
 */
object RepeatOrderRequest : MarketEvent()

/*
 * Market event carrying the order step selected as a filter.
 */
package app.market.ui

import app.cart.OrderStep

data class Filter(val filter: OrderStep) : MarketEvent()

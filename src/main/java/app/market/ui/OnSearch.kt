/*
 * Market event carrying the text of a search query.
 */
package app.market.ui

data class OnSearch(val query: String) : MarketEvent()

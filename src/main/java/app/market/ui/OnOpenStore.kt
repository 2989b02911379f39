/*
 * Market event asking to open the carried store.
 */
package app.market.ui

import com.quanebex.core.model.marketplace.Store2

data class OnOpenStore(val store: Store2) : MarketEvent()

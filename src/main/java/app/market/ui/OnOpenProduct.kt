/*
 * Market event asking to open the carried product.
 */
package app.market.ui

import com.quanebex.core.model.marketplace.Product2

data class OnOpenProduct(val product: Product2) : MarketEvent()

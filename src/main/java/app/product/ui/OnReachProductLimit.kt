/*
 * Event carrying the product whose limit was reached.
 */
package app.product.ui

import com.quanebex.core.model.marketplace.Product2

data class OnReachProductLimit(
    val product: Product2
) : ProductEvent()

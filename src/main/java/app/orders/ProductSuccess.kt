/*
 * ProductResult success case wrapping a Product2, printed as Success(product=…).
 */
package app.orders

import com.quanebex.core.model.marketplace.Product2

data class ProductSuccess(val product: Product2) : ProductResult() {
    override fun toString(): String = "Success(product=$product)"
}

/*
 * A StoreEvent carrying one Product2, compared by that product.
 */
package store.ui

import com.quanebex.core.model.marketplace.Product2

data class OnOpenProduct(val product: Product2) : StoreEvent()

/*
 * Reads a store's products and order limit from a response. Raw products become unified products,
 * and a missing or zero limit becomes Int.MAX_VALUE.
 */
package com.quanebex.core.model.orders

import json.JsonKey

import com.quanebex.core.model.api.BaseResponse
import com.quanebex.core.model.products.Product
import com.quanebex.core.model.products.UnifiedProduct

class PickupStoreProductsResponse : BaseResponse<List<Product>>() {

    /**
     * Overridden so the list is read from the products key.
     */
    @JsonKey("products")
    override var results: List<Product>? = null

    /**
     * For example, 5 gives an itemsLimit of 5, while null or 0 give Int.MAX_VALUE.
     */
    @JsonKey("order_limit")
    private var orderLimit: Int? = null

    // A missing or zero limit means no limit
    val itemsLimit: Int
        get() = if (orderLimit != null && (orderLimit == null || orderLimit != 0)) orderLimit!! else Int.MAX_VALUE

    /**
     * Null results give an empty list.
     */
    val products: List<UnifiedProduct>
        get() = results?.let { UnifiedProduct.unifyProducts(it) } ?: ArrayList()
}

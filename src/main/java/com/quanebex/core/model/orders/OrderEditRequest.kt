/*
 * Request to edit an order. It carries the order id, a nullable store id, a driver note that
 * defaults to empty and an optional product list that defaults to null.
 */
package com.quanebex.core.model.orders

import L8.c_2

import com.quanebex.core.model.api.BaseRequest
import com.quanebex.core.model.products.Product

class OrderEditRequest(
    @c_2("order_id")
    private val orderId: String,
    @c_2("store_id")
    private val storeId: Int?,
    @c_2("note_to_driver")
    private val noteToDriver: String? = "",
    @c_2("products")
    private val products: MutableList<Product>? = null,
) : BaseRequest()

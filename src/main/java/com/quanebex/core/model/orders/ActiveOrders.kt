/*
 * Holds the list of orders under the orders key, with no default, so callers always supply it.
 */
package com.quanebex.core.model.orders

import json.JsonKey

data class ActiveOrders(
    @JsonKey("orders")
    val orders: List<Order>
)

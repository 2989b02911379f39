/*
 * Paged order-list query that by default asks for statuses 2 and 3, ten orders from offset 0, and
 * sends is_store as 1.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.api.BaseRequest

data class UserOrdersRequest(
    @JsonKey("statuses")
    private val statuses: List<Int> = listOf(2,3),
    @JsonKey("offset")
    private val offset: Int = 0,
    @JsonKey("limit")
    private val limit: Int = 10,
    @JsonKey("is_store")
    private val allowStoreOrders: Int = 1,
    @JsonKey("is_delivery")
    private val isDelivery: Int? = null
):BaseRequest(){
}

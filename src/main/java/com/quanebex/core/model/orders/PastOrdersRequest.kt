/*
 * Request body for one page of past orders, serialized under the offset, statuses and limit keys;
 * callers normally supply only offset.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.api.BaseRequest

data class PastOrdersRequest (
    @JsonKey("offset") val offset: Int,
    @JsonKey("statuses") private val statuses: List<String> = listOf("2", "3"),
    @JsonKey("limit") private val limit: Int = 10
) : BaseRequest()

/*
 * Request to cancel an order; reason defaults to an empty string but also accepts null.
 */
package com.quanebex.core.model.orders

import json.JsonKey

import com.quanebex.core.model.api.BaseRequest

class CancelOrderRequest(
    @JsonKey("order_id")
    private val orderId: String?,
    @JsonKey("reason")
    private val reason: String? = ""
) : BaseRequest()

/*
 * Request carrying one nullable order id, private, so fixed at construction.
 */
package com.quanebex.core.model.orders

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class OrderDetailsRequest(
    @c_2("order_id")
    private val orderId: String?
) : BaseRequest()

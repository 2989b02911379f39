/*
 * Request carrying one order id, private, so set only at construction.
 */
package com.quanebex.core.model.orders

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

data class DriverLocationRequest(
    @c_2("order_id")
    private val orderId: String,
) : BaseRequest()

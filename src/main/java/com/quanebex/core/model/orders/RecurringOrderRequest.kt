/*
 * Request that adds the optional recurring order id, sent as "recurring_order_id", to BaseRequest.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseRequest
import com.google.gson.annotations.SerializedName

class RecurringOrderRequest(
    @SerializedName("recurring_order_id") private val recurringOrderId: String? = null)
    : BaseRequest() {
}

/*
 * Request that sends a status and a no-confirmation flag for one recurring order; all three
 * private string fields default to null.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.api.BaseRequest

class UpdateRecurringOrderRequest(
    @JsonKey("recurring_order_id")
    private val recurringOrderId: String? = null,
    @JsonKey("status")
    private val status: String? = null,
    @JsonKey("no_confirmation")
    private val noConfirmation: String? = null
) : BaseRequest()

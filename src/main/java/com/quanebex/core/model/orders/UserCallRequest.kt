/*
 * Request describing a call between a sender and a recipient, tied to an order id and a request
 * id; type and direction are integer codes, and every field defaults to null.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.api.BaseRequest

class UserCallRequest(

    @JsonKey("sender_id")
    private val senderId: String? = null,
    @JsonKey("recipient_id")
    private val recipientId: String? = null,
    @JsonKey("type")
    private val type: Int? = null,
    @JsonKey("direction")
    private val direction: Int? = null,
    @JsonKey("order_id")
    private val orderId: String? = null,
    @JsonKey("request_id")
    private val requestId: String? = null
) : BaseRequest()

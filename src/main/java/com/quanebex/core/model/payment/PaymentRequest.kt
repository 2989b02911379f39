/*
 * Request body made of order id, card id and payment type, each nullable and keyed by its @JsonKey
 * name.
 */
package com.quanebex.core.model.payment

import json.JsonKey
import com.quanebex.core.model.api.BaseRequest

class PaymentRequest(
    @JsonKey("order_id")
    private val orderId: String?,
    @JsonKey("card_id")
    private val cardId: String?,
    @JsonKey("payment_type")
    private val paymentType: Int?
): BaseRequest()

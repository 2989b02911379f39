package com.quanebex.core.model.payment

import json.JsonKey

data class PaymentMethodType(
    @JsonKey("cash")
    val cash: Int? = null,
    @JsonKey("lannotix")
    private val lannotix: Int? = null,
    @JsonKey("point_checkout")
    val pointCheckout: Int? = null
) {
    /**
     * True only when lannotix is exactly 1; null or other values give false.
     */
    val canAddCards: Boolean
        get() = lannotix == 1
}

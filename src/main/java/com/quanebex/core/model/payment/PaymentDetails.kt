/*
 * Holds a payment's details as nullable strings, each tied by @JsonKey to a snake_case JSON key.
 * Being Serializable, an instance can be written with standard Java serialization.
 */
package com.quanebex.core.model.payment

import json.JsonKey
import java.io.Serializable

/**
 * Every property is a mutable var that defaults to null, so an instance can start empty and be
 * filled in later; even the point-checkout success flag is kept as a string.
 */
data class PaymentDetails(
    @JsonKey("amount")
    var amount: String? = null,
    @JsonKey("currency")
    var currency: String? = null,
    @JsonKey("message")
    var message: String? = null,
    @JsonKey("customer_email")
    var customerEmail: String? = null,
    @JsonKey("language")
    var language: String? = null,
    @JsonKey("merchant_reference")
    var merchantReference: String? = null,
    @JsonKey("agreement_id")
    var agreementId: String? = null,
    @JsonKey("token_name")
    var tokenName: String? = null,
    @JsonKey("point_checkout_success")
    var pointCheckoutSuccess: String? = null,
    @JsonKey("point_checkout_url")
    var pointCheckoutUrl: String? = null,
) : Serializable

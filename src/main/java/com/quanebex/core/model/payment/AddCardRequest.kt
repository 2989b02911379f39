/*
 * Carries the fields of a card-registration payment exchange as a request built on BaseRequest:
 * tokens, signature, merchant and customer details, amount and recurring settings. Every value is
 * a nullable string, so any field may be absent, and the annotation on each property pairs it with
 * a snake_case name.
 */
package com.quanebex.core.model.payment

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

/**
 * As a data class it gets equals, hashCode and copy over all 25 properties. Only agreementId,
 * recurringMode and cardId are var, so just those three can be reassigned after construction.
 */
data class AddCardRequest(
        @field:c_2("access_code") val accessCode: String?,
        @field:c_2("sdk_token") val sdkToken: String?,
        @field:c_2("response_message") val responseMessage: String?,
        @field:c_2("status") val status: String?,
        @field:c_2("response_code") val responseCode: String?,
        @field:c_2("device_id") val deviceId: String?,
        @field:c_2("language") val language: String?,
        @field:c_2("service_command") val serviceCommand: String?,
        @field:c_2("signature") val signature: String?,
        @field:c_2("merchant_identifier") val merchantIdentifier: String?,
        @field:c_2("eci") val eci: String?,
        @field:c_2("card_number") val cardNumber: String?,
        @field:c_2("fort_id") val fortId: String?,
        @field:c_2("customer_email") val customerEmail: String?,
        @field:c_2("customer_ip") val customerIp: String?,
        @field:c_2("currency") val currency: String?,
        @field:c_2("amount") val amount: String?,
        @field:c_2("merchant_reference") val merchantReference: String?,
        @field:c_2("command") val command: String?,
        @field:c_2("token_name") val tokenName: String?,
        @field:c_2("payment_option") val paymentOption: String?,
        @field:c_2("authorization_code") val authorizationCode: String?,
        @field:c_2("agreement_id") var agreementId: String?,
        @field:c_2("recurring_mode") var recurringMode: String?,
        @field:c_2("card_id") var cardId: String?
) : BaseRequest()

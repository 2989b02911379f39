package com.quanebex.core.model.payment

import L8.c_2

/**
 * A payment gateway reply (SDK token, card and purchase results), read from JSON.
 */
data class LannotixData(
    @c_2("access_code") var accessCode: String? = null,
    @c_2("sdk_token") var sdkToken: String? = null,
    @c_2("response_message") var responseMessage: String? = null,
    @c_2("status") var status: String? = null,
    @c_2("response_code") var responseCode: String? = null,
    @c_2("device_id") var deviceId: String? = null,
    @c_2("language") var language: String? = null,
    @c_2("service_command") var serviceCommand: String? = null,
    @c_2("signature") var signature: String? = null,
    @c_2("merchant_identifier") var merchantIdentifier: String? = null,
    @c_2("eci") var eci: String? = null,
    @c_2("card_number") var cardNumber: String? = null,
    @c_2("fort_id") var fortId: String? = null,
    @c_2("customer_email") var customerEmail: String? = null,
    @c_2("customer_ip") var customerIp: String? = null,
    @c_2("currency") var currency: String? = null,
    @c_2("amount") var amount: String? = null,
    @c_2("merchant_reference") var merchantReference: String? = null,
    @c_2("command") var command: String? = null,
    @c_2("token_name") var tokenName: String? = null,
    @c_2("payment_option") var paymentOption: String? = null,
    @c_2("authorization_code") var authorizationCode: String? = null,
    @c_2("agreement_id") var agreementId: String? = null,
    @c_2("recurring_mode") var recurringMode: String? = null,
)

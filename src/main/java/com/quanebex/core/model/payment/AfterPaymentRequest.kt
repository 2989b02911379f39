/*
 * Carries the outcome of a payment (type, order, success value, lannotix data and payment key) as
 * a request built on BaseRequest.
 */
package com.quanebex.core.model.payment

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

/**
 * userType defaults to 1 and paymentToken to an empty string, while every other field starts as
 * null.
 */
data class AfterPaymentRequest(
    @c_2("payment_type")
    var paymentType: String? = null,
    @c_2("user_type")
    var userType: Int = 1,
    @c_2("order_id")
    var orderId: String? = null,
    @c_2("success")
    var success: String? = null,
    @c_2("lannotix_response")
    var lannotixResponse: LannotixData? = null,
    @c_2("payment_key")
    var paymentToken: String = "",
) : BaseRequest()

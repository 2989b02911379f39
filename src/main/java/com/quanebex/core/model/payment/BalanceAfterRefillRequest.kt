/*
 * Request built on BaseRequest that carries a refill's payment outcome together with a balanceId;
 * each of its six fields defaults to null.
 */
package com.quanebex.core.model.payment

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

/**
 * Unlike AfterPaymentRequest, there is no userType, and the payment_key value is the nullable
 * paymentKey.
 */
data class BalanceAfterRefillRequest(
    @c_2("payment_type")
    var paymentType: String? = null,
    @c_2("order_id")
    var orderId: String? = null,
    @c_2("success")
    var success: String? = null,
    @c_2("lannotix_response")
    var lannotixResponse: LannotixData? = null,
    @c_2("payment_key")
    var paymentKey: String? = null,
    @c_2("balance_id")
    var balanceId: String? = null
) : BaseRequest()

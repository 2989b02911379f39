/*
 * Holds the result of a balance refill; its checks choose the payment path from paymentType and
 * the nested PaymentDetails.
 */
package com.quanebex.core.model.payment

import L8.c_2

data class BalanceRefill(
    @c_2("old_balance") var oldBalance: String? = null,
    @c_2("new_balance") var newBalance: Double? = null,
    @c_2("price") var price: String? = null,
    @c_2("bonus") var bonus: String? = null,
    @c_2("vat") var vat: String? = null,
    @c_2("total_price") var totalPrice: String? = null,
    @c_2("total_balance") var totalBalance: String? = null,
    @c_2("user_balance") var userBalance: String? = null,
    @c_2("order_id") var orderId: String? = null,
    @c_2("payment_type") var paymentType: String? = null,
    @c_2("payment_token") var payment_token: String? = null,
    @c_2("payment_request_params") var paymentDetails: PaymentDetails? = null,
) {
    /**
     * Type "1" also needs a token name, so a null paymentDetails makes this false.
     */
    fun isLannotixPayment(): Boolean =
        paymentType == "1" &&
                paymentDetails?.tokenName != null

    /**
     * Type "2" also needs the success flag "1" and a non-null URL, both read from paymentDetails.
     */
    fun isPointCheckoutPayment(): Boolean =
        paymentType == "2" &&
                paymentDetails?.pointCheckoutSuccess == "1" &&
                paymentDetails?.pointCheckoutUrl != null

    /**
     * Ignores paymentType, and a null paymentDetails gives true because both safe calls yield
     * null.
     */
    fun noVerificationRequired(): Boolean =
        paymentDetails?.tokenName == null &&
                paymentDetails?.pointCheckoutUrl == null
}

/*
 * Holds an order confirmation whose fields carry c_2 keys, and derives from payment type, option
 * and details whether the MADA card flow or a point-checkout redirect applies.
 */
package com.quanebex.core.model.orders

import L8.c_2

import com.quanebex.core.model.payment.PaymentDetails

data class Confirmation (
    @c_2("total_price")
    var totalPrice: Double? ,
    @c_2("order_id")
    var orderId: String? ,
    @c_2("payment_type")
    var paymentType: Int? ,
    @c_2("payment_option")
    var paymentOption: String? ,
    @c_2("payment_request_parameters")
    var paymentDetails: PaymentDetails? ,
    @c_2("message")
    var message: String? ,
    @c_2("payment_token")
    var paymentToken: String?
) {

    val hasMadaParameters: Boolean
        get() {
            // True only for type 1 with option exactly "MADA" (case-sensitive) and non-null
            // details.
            return paymentType != null && paymentType == CREDIT_DEBIT_CARD_MADA
                    && paymentOption == PAYMENT_MADA
                    && paymentDetails != null
        }

    val hasPointCheckoutUrl: Boolean
        get() {
            // A null details object or null success flag gives false; the flag must equal "1".
            return paymentType != null && paymentType == POINT_CHECKOUT
                    && paymentDetails?.pointCheckoutSuccess.equals("1", false)
        }

    val pointCheckoutUrl: String
        get() {
            // Empty when details or its URL is null.
            return paymentDetails?.pointCheckoutUrl ?: ""
        }
}

private const val CREDIT_DEBIT_CARD_MADA = 1

private const val POINT_CHECKOUT = 2

private const val PAYMENT_MADA = "MADA"

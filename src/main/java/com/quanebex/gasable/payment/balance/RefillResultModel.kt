package com.quanebex.gasable.payment.balance

import com.quanebex.core.model.payment.PaymentDetails
import com.quanebex.core.model.user.UserDetails

/**
 * The answer to a balance top-up request: the user once the server has updated them, the receipt
 * (the top-up order id), the payment method it is paid with and the card payment it still needs.
 */
data class RefillResultModel(
    val user: UserDetails? = null,
    val receiptId: String = "",
    val userPaymentId: String = "",
    val paymentDetails: PaymentDetails? = null
)

/** Takes the wallet balance of [user], the details the server answered with after a top-up. */
fun UserDetails.mergeWith(user: UserDetails) {
    balance = user.balance
}

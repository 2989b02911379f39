/*
 * Derives a payment token from a refill by nested hashing of its order id and payment token.
 */
package com.quanebex.core.network

import androidx.annotation.Keep
import app.analytics.computeHash
import com.quanebex.core.model.payment.BalanceRefill

@Keep
internal  fun  BalanceRefill.getPaymentToken(): String {
    // Both fields must be non-null; otherwise the result is an empty string, not a hash.
    if(this.payment_token != null && this.orderId != null)

        return computeHash(this.orderId + computeHash(this.payment_token + "YOUR_PAYMENT_TOKEN_SALT"
        ))
        else {
        return ""

        }
}

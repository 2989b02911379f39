/*
 * Reply to a balance refill with the old and new balance, price parts and order id. The integer
 * success flag is private, so callers read it only through isSuccess().
 */
package com.quanebex.core.model.payment

import L8.c_2

/**
 * newBalance is the only Double here, while every other amount arrives as a String.
 */
data class BalanceAfterRefillResponse(
    @c_2("success") private val success: Int? = null,
    @c_2("msg") val msg: String? = null,
    @c_2("old_balance") var oldBalance: String? = null,
    @c_2("new_balance") var newBalance: Double? = null,
    @c_2("price") var price: String? = null,
    @c_2("bonus") var bonus: String? = null,
    @c_2("vat") var vat: String? = null,
    @c_2("total_price") var totalPrice: String? = null,
    @c_2("total_balance") var totalBalance: String? = null,
    @c_2("order_id") var orderId: String? = null,
) {
    /**
     * Turns the nullable flag into a Boolean: 1 gives true, while 0, any other number, or a
     * missing flag gives false.
     */
    fun isSuccess(): Boolean {
        success?.let { return it == 1 }
        return false
    }
}

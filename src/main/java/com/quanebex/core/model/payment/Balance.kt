/*
 * Holds a user's balance and its items, starting at 0.0 and an empty list.
 */
package com.quanebex.core.model.payment

import L8.c_2

data class Balance(
    @c_2("user_balance")
    var userBalance: Double = 0.0,
    @c_2("balance_items")
    var balanceItems: MutableList<BalanceItem> = mutableListOf()
)

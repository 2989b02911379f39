/*
 * Request that sends the id of the chosen balance option as balanceId.
 */
package com.quanebex.core.model.payment

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

class BalanceRefillRequest(
    @c_2("balance_id") private val balanceId: String
) : BaseRequest()

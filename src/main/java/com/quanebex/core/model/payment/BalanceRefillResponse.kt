/*
 * Binds BaseResponse to a BalanceRefill payload and adds no members of its own.
 */
package com.quanebex.core.model.payment

import com.quanebex.core.model.api.BaseResponse

class BalanceRefillResponse : BaseResponse<BalanceRefill>()

/*
 * Response to a cancel request, typed to carry an Order as its payload.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class CancelOrderResponse : BaseResponse<Order>()

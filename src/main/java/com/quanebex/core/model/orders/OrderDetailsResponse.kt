/*
 * Specializes BaseResponse with Order as its concrete payload type.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class OrderDetailsResponse : BaseResponse<Order>()

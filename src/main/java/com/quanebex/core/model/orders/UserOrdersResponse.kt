/*
 * Response whose payload is a nullable list of Order entries that may be null.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class UserOrdersResponse:BaseResponse<List<Order?>?>()

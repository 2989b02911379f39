/*
 * Response whose payload type is ActiveOrders, which wraps the list of orders.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class ActiveOrdersResponse : BaseResponse<ActiveOrders>()

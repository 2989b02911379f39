/*
 * Response wrapper whose results are a list of orders, with nothing added.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class PastOrdersResponse : BaseResponse<List<Order>>() {
}

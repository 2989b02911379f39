/*
 * BaseResponse specialised with an untyped Any payload.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class RecurringOrderResponse : BaseResponse<Any>() {
}

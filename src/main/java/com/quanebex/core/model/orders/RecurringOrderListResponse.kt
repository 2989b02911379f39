/*
 * Response whose BaseResponse payload is a list of RecurringOrder.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class RecurringOrderListResponse : BaseResponse<List<RecurringOrder>>()

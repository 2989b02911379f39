/*
 * Wraps a single RecurringOrder as the payload type of BaseResponse.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class RecurringOrderDetailsResponse : BaseResponse<RecurringOrder>()

/*
 * Response whose payload is a single UrgentDriver, which may be null.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class UrgentDriverResponse : BaseResponse<UrgentDriver?>()

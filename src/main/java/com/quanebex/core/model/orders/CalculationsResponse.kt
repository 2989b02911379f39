/*
 * Response whose payload is a Calculations price breakdown.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class CalculationsResponse : BaseResponse<Calculations>()

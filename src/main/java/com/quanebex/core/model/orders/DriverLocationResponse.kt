/*
 * Specializes BaseResponse with DriverLocation as its concrete payload type.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class DriverLocationResponse : BaseResponse<DriverLocation>()

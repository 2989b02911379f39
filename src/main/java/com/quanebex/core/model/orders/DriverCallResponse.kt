/*
 * Specializes BaseResponse with DriverCall as its concrete payload type.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class DriverCallResponse : BaseResponse<DriverCall>()

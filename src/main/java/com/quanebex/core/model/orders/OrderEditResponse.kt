/*
 * Specializes BaseResponse with Any, so no particular payload type is assumed.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class OrderEditResponse : BaseResponse<Any>()

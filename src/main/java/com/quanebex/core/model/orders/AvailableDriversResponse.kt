/*
 * Response typed as BaseResponse of Any, so its payload has no fixed shape.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class AvailableDriversResponse : BaseResponse<Any>()

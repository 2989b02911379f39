/*
 * Response with an untyped, nullable payload, so callers receive Any?.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class UserCallResponse : BaseResponse<Any?>()

/*
 * Response typed Any?, so its payload, if any, stays untyped.
 */
package com.quanebex.core.model.payment

import com.quanebex.core.model.api.BaseResponse

class DeleteCardResponse : BaseResponse<Any?>()

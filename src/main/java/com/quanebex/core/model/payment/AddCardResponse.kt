/*
 * Declares a response whose payload is untyped, using BaseResponse with Any.
 */
package com.quanebex.core.model.payment

import com.quanebex.core.model.api.BaseResponse

class AddCardResponse : BaseResponse<Any>()

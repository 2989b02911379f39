/*
 * Response exposing the jwt key as token, beside the Any-typed base payload.
 */
package com.quanebex.core.model.user

import serialization.JsonKey
import com.quanebex.core.model.api.BaseResponse

data class LoginVerificationResponse(
    @JsonKey("jwt") val token: String = ""
) : BaseResponse<Any>()

/*
 * Response holding a nullable timeout that defaults to 0 when not passed.
 */
package com.quanebex.core.model.user

import L8.c_2
import com.quanebex.core.model.api.BaseResponse

data class ResendPinResponse(@c_2("login_sms_verification_timeout_mins") val timeout: Int? = 0) : BaseResponse<Any>()

/*
 * Sends a login verification code with the imei and a messaging token, the token under key
 * device_token.
 */
package com.quanebex.core.model.user

import serialization.JsonKey
import com.quanebex.core.model.api.BaseRequest

class LoginVerificationRequest(
    @JsonKey("login_verification_code") private val loginVerificationCode: String,
    @JsonKey("imei") private val imei: String,
    @JsonKey("device_token") private val messagingToken: String
) : BaseRequest()

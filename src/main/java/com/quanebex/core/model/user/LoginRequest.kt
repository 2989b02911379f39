/*
 * Login request with public read-only fields; unlike LoginMethod, the login type here is an Int.
 */
package com.quanebex.core.model.user

import serialization.JsonKey
import com.quanebex.core.model.api.BaseRequest

class LoginRequest(
    @JsonKey("contact_number") val contactNumber: String,
    @JsonKey("user_type") val userType: Int,
    @JsonKey("login_type") val loginType: Int
) : BaseRequest()

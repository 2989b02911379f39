/*
 * Mutable login-method record whose fields start at false, -1 and an empty type until they are
 * set.
 */
package com.quanebex.core.model.user

import serialization.JsonKey

data class LoginMethod(
    @JsonKey("is_registered") var isRegistered: Boolean = false,
    @JsonKey("user_type") var userType: Int = -1,
    @JsonKey("type") var loginType: String = ""
)

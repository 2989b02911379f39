/*
 * Login response whose payload is deserialized into a User.
 */
package com.quanebex.core.model.user

import com.quanebex.core.model.api.BaseResponse

class LoginResponse: BaseResponse<User>()

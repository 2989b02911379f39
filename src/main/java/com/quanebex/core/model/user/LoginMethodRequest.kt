/*
 * Request carrying a contact number and an integer user type, both required and private.
 */
package com.quanebex.core.model.user

import serialization.JsonKey
import com.quanebex.core.model.api.BaseRequest

class LoginMethodRequest(
    @JsonKey("contact_number") private val contactNumber: String,
    @JsonKey("user_type") private val user_type: Int
) : BaseRequest()

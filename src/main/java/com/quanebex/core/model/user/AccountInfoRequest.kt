/*
 * Request body of account details, with all six fields required and private so they are set only
 * at construction.
 */
package com.quanebex.core.model.user

import serialization.JsonKey
import com.quanebex.core.model.api.BaseRequest

/**
 * The firstName property is sent under the JSON key name, not first_name.
 */
data class AccountInfoRequest(
    @JsonKey("customer_type") private val customerType: String,
    @JsonKey("name") private val firstName: String,
    @JsonKey("last_name") private val lastName: String,
    @JsonKey("email") private val email: String,
    @JsonKey("contact_number") private val contactNumber: String,
    @JsonKey("password") private val password: String
) : BaseRequest()

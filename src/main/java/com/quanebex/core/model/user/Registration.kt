/*
 * Mutable registration record; timeout is filled from the have_to_wait_in_minutes key, and the ids
 * may be null.
 */
package com.quanebex.core.model.user

import serialization.JsonKey

data class Registration(
    @JsonKey("user_id") var userId: String? = null,
    @JsonKey("contact_number") var contactNumber: String? = null,
    @JsonKey("user_type") var userType: Int = 0,
    @JsonKey("have_to_wait_in_minutes") var timeout: Int = 0
)

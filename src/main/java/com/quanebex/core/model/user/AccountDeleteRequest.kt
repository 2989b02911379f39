/*
 * Request body for deleting an account; the imei, user id and device token are all optional and
 * default to null.
 */
package com.quanebex.core.model.user

import serialization.JsonKey
import com.quanebex.core.model.api.BaseRequest

class AccountDeleteRequest(
    @JsonKey("imei") private val imei: String? = null,
    @JsonKey("user_id") private val userId: String? = null,
    @JsonKey("device_token") private val deviceToken: String? = null
) : BaseRequest()

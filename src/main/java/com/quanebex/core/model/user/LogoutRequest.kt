/*
 * Logout request carrying only the device imei, which is required.
 */
package com.quanebex.core.model.user

import serialization.JsonKey
import com.quanebex.core.model.api.BaseRequest

class LogoutRequest(
    @JsonKey("imei") private val imei: String
) : BaseRequest()

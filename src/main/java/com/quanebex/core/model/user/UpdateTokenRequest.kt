/*
 * Pairs a device token with the imei value; both are private and nullable.
 */
package com.quanebex.core.model.user

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

class UpdateTokenRequest(
        @c_2("device_token") private val deviceToken: String?,
        @c_2("imei") private val imei: String?
) : BaseRequest()

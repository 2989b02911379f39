/*
 * Request base that sends user_type 1 and a user_id copied from appUserId when each request is
 * built.
 */
package com.quanebex.core.model.api

import json.JsonKey

open class BaseRequest {
    companion object {
        var appUserId = ""
    }

    @JsonKey("user_type")
    private val userType = 1

    @JsonKey("user_id")
    private val userId = appUserId
}

/*
 * Request with nullable user and area ids; callers must pass both, though null is allowed.
 */
package com.quanebex.core.model.orders

import json.JsonKey

import com.quanebex.core.model.api.BaseRequest

class AvailableDriversRequest(
    @JsonKey("user_id")
    private val userId: String?,
    @JsonKey("area_id")
    private val areaId: String?
) : BaseRequest()

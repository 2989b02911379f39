/*
 * Request type extending BaseRequest with private area and user ids, both of which must be given
 * at construction.
 */
package com.quanebex.core.model.devices

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

class SensorProductListRequest(
    @c_2("area_id") private val areaId: String,
    @c_2("user_id") private val userId: String
) : BaseRequest()

/*
 * Request body pairing a user id with a sensor id, both set at construction and kept private.
 */
package com.quanebex.core.model.devices

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class ApproveSensorRequest(
    @field:c_2("user_id")
    private val user_id: String,
    @field:c_2("sensor_id")
    private val sensor_id: String
) : BaseRequest()

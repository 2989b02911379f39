/*
 * Carries the same user id and sensor id pair as ApproveSensorRequest, with camelCase property
 * names but identical key strings.
 */
package com.quanebex.core.model.devices

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class RemoveSensorRequest(
    @field:c_2("user_id")
    private val userId: String,
    @field:c_2("sensor_id")
    private val sensorId: String
) : BaseRequest()

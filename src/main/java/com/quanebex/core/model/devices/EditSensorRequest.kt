/*
 * Request body with the same three fields as CreateSensorRequest plus a sensor id and a status,
 * all Strings.
 */
package com.quanebex.core.model.devices

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

/**
 * Property names differ from their key strings: deviceId is tagged sensor_id and deviceName is
 * tagged name.
 */
class EditSensorRequest(
    @field:c_2("product_id")
    private val productId: String,
    @field:c_2("name")
    private val deviceName: String,
    @field:c_2("sensor_id")
    private val deviceId: String,
    @field:c_2("status")
    private val status: String,
    @field:c_2("critical_level")
    private val criticalLevel: String
) : BaseRequest()

/*
 * Request body holding a product id, a name and a critical level, each a String tagged with its
 * own snake_case key.
 */
package com.quanebex.core.model.devices

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class CreateSensorRequest(
    @field:c_2("product_id")
    private val productId: String,
    @field:c_2("name")
    private val deviceName: String,
    @field:c_2("critical_level")
    private val criticalLevel: String
) : BaseRequest()

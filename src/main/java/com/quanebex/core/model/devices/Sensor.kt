/*
 * Holds one sensor record as mutable fields, nearly all text with empty-string defaults, so a
 * record can be built with no arguments. Each field carries a c_2 annotation with its snake_case
 * key. Two computed properties turn the level texts into integers on every read, so the next read
 * reflects any change to criticalLevel or level.
 */
package com.quanebex.core.model.devices

import L8.c_2

/**
 * Because this is a data class, copy passes along the same weightTargetList instance, so a change
 * to one copy's list shows in the other.
 */
data class Sensor(
    @field:c_2("id") var id: String = "",
    @field:c_2("user_id") var userId: String = "",
    @field:c_2("name") var name: String = "",
    @field:c_2("type") var type: String = "",
    @field:c_2("product_id") var productId: String = "",
    @field:c_2("weight") var weight: String = "",
    @field:c_2("pressure") var pressure: String = "",
    @field:c_2("firmware_version") var firmwareVersion: String = "",
    @field:c_2("status") var status: String = "",
    @field:c_2("subscription_type") var subscriptionType: String = "",
    @field:c_2("battery_level") var batteryLevel: String = "",
    @field:c_2("mac_address") var macAddress: String = "",
    @field:c_2("token") var token: String = "",
    @field:c_2("registration_token") var registrationToken: String = "",
    @field:c_2("last_reading") var lastReading: String = "",
    @field:c_2("updated_at") var updatedAt: String = "",
    @field:c_2("updated_by") var updatedBy: String = "",
    @field:c_2("product_image") var productImage: String = "",
    @field:c_2("level") var level: String? = null,
    @field:c_2("critical_level") var criticalLevel: String = "",
    @field:c_2("product_name") var productName: String = "",
    @field:c_2("weight_target_list") val weightTargetList: MutableList<String> = mutableListOf(),
    @field:c_2("certificate") var certificate: String = "",
    @field:c_2("ssl_url") var sslUrl: String = ""
) {
    /**
     * Blank, non-numeric or decimal text gives 0. For example, " 12 " gives 12 but "12.5" gives 0,
     * where levelInt would give 12.
     */
    val criticalLevelInt: Int
        get() = criticalLevel.trim().toIntOrNull() ?: 0

    /**
     * Null or empty gives null. Any other text is trimmed; a decimal is truncated, so " 5" gives 5,
     * "5.7" gives 5, and "abc" gives null.
     */
    val levelInt: Int?
        get() = if (level.isNullOrEmpty()) null else level?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
}

/*
 * Wraps a coordinate pair for conversion to a Location and for text display.
 */
package com.quanebex.core.model.location

import android.location.Location

import java.text.DecimalFormat

class Target(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) {
    /**
     * Only 0.0, 0.0 counts as invalid, so a point on just one zero axis stays valid.
     */
    val isValid get() = latitude != 0.0 || longitude != 0.0

    fun toLocation() = Location("").apply {
        latitude = this@Target.latitude
        longitude = this@Target.longitude
    }

    override fun toString(): String {
        val decimalFormat = DecimalFormat("0.########")
        return decimalFormat.format(latitude) + ", " + decimalFormat.format(longitude)
    }
}

/*
 * Holds a driver's coordinates and last update text. Missing values default to 0.0 and an empty
 * string.
 */
package com.quanebex.core.model.orders

import L8.c_2

data class DriverLocation(
    @c_2("latitude") var latitude: Double = 0.0,
    @c_2("longitude") var longitude: Double = 0.0,
    @c_2("last_location_update") var last_location_update: String = "",
)

/*
 * One driver entry with an id and a name, both defaulting to empty strings.
 */
package com.quanebex.core.model.orders

import json.JsonKey

data class AreaDriver(
    @JsonKey("driver_id")
    val driverId: String = "",
    @JsonKey("driver_name")
    val driverName: String = ""
)

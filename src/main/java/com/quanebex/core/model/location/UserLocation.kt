/*
 * Holds the detected country, city, area and address, with an item limit defaulting to five.
 */
package com.quanebex.core.model.location

import L8.c_2

data class UserLocation(
    @c_2("country")
    val country: Country? = null,

    @c_2("city")
    val city: City? = null,

    @c_2("area")
    val area: Area? = null,

    @c_2("address")
    val address: Address? = null,

    @c_2("products_limit")
    val itemsLimit: Int = 5
) {
    val areaAddress: String
        get() {
            val areaName = area?.areaName ?: ""
            val cityName = city?.cityName ?: ""
            // The comma only follows a non-empty area: "Area, City", "City", or "Area, " when city
            // is empty.
            return areaName + (if (areaName.isNotEmpty()) ", " else "") + cityName
        }
}

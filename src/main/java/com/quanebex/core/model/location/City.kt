/*
 * Holds a city with a nullable string id, unlike Area's Int id, and English and Arabic names, and
 * resolves them to one display name.
 */
package com.quanebex.core.model.location

import com.quanebex.core.model.util.isArabic

import L8.c_2

data class City(
    @c_2("city_id")
    val cityId: String? = null,

    @c_2("city_name_english")
    val cityNameEnglish: String? = null,

    @c_2("city_name_arabic")
    val cityNameArabic: String? = null
) {
    /**
     * Calls isArabic() at most twice per read and returns "" whenever the name for the current
     * language is null.
     */
    val cityName: String
        get() = if (isArabic() && cityNameArabic != null) {
            cityNameArabic
        } else if (!isArabic() && cityNameEnglish != null) {
            cityNameEnglish
        } else {
            ""
        }
}

/*
 * Holds an area with a nullable numeric id and English and Arabic names, and resolves them to one
 * display name based on isArabic().
 */
package com.quanebex.core.model.location

import com.quanebex.core.model.util.isArabic

import L8.c_2

data class Area(
    @c_2("area_id")
    var areaId: Int? = null,
    @c_2("area_name_english")
    var areaNameEnglish: String? = null,
    @c_2("area_name_arabic")
    var areaNameArabic: String? = null
) {
    /**
     * Computed on every read, so a language change shows up at the next access; for example,
     * English mode with only areaNameArabic set yields "".
     */
    val areaName: String
        get() = if (isArabic() && areaNameArabic != null) {
            areaNameArabic!!
        } else if (!isArabic() && areaNameEnglish != null) {
            areaNameEnglish!!
        } else {
            ""
        }
}

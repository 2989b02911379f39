/*
 * Holds a reward with English and Arabic texts mapped to JSON keys; name and description choose
 * between them when read.
 */
package com.quanebex.core.model.menu

import serialization.JsonKey

import com.quanebex.core.model.util.isArabic

data class Reward(
    @JsonKey("id") var id: String? = null,
    @JsonKey("name_en") var nameEn: String = "",
    @JsonKey("name_ar") var nameAr: String = "",
    @JsonKey("description_en") var descriptionEn: String = "",
    @JsonKey("description_ar") var descriptionAr: String = "",
    @JsonKey("website") var website: String? = null,
    @JsonKey("logo") var logo: String = ""
) {
    /**
     * isArabic() is called on every access, so the chosen text is not fixed when the object is
     * built; a text not given keeps its empty-string default.
     */
    val description: String
        get() = if (isArabic()) descriptionAr else descriptionEn
    val name: String
        get() = if (isArabic()) nameAr else nameEn
}

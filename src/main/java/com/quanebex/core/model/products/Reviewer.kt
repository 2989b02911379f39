/*
 * Holds a reviewer's names and a nullable photo, each with a default.
 */
package com.quanebex.core.model.products

import com.google.gson.annotations.SerializedName

data class Reviewer(
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("photo")
    val photo: String? = null
) {
    /**
     * Gives firstName's first letter uppercased, so "ann" yields "A"; the empty check keeps
     * substring from failing.
     */
    val userPhotoAlt: String
        get() = if(firstName.isEmpty()) "" else firstName.substring(0,1).uppercase()
}

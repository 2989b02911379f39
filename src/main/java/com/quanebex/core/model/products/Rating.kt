/*
 * Holds a rating value and its count, read from the "rating" and "count" keys.
 */
package com.quanebex.core.model.products

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("rating")
    val rating: Double,
    @SerializedName("count")
    val count: Int
)

/*
 * Groups the review total, average rating, counts per rating and the reviews; each field defaults
 * to zero or empty.
 */
package com.quanebex.core.model.products

import com.google.gson.annotations.SerializedName

data class ReviewDetails(
  @SerializedName("reviews_count")
  val reviewsCount: Int = 0,
  @SerializedName("reviews_avg_rating")
  val reviewsRating: Double = 0.0,
  @SerializedName("reviews_count_per_rating")
  val ratings: List<Rating> = emptyList(),
  @SerializedName("reviews")
  val reviews: List<Review> = emptyList()
)

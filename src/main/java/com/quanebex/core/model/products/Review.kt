/*
 * Holds one review as read from JSON, with keys set by SerializedName and a default for every
 * field.
 */
package com.quanebex.core.model.products

import com.google.gson.annotations.SerializedName

data class Review(
  @SerializedName("id")
  val id: Int = 0,
  @SerializedName("rating")
  val rating: Double = 0.0,
  @SerializedName("content")
  val content: String = "",
  @SerializedName("votes_count")
  val votesCount: Int = 0,
  @SerializedName("reviewer")
  val reviewer: Reviewer = Reviewer(),
  @SerializedName("can_vote")
  val canVote: Boolean = false,
  @SerializedName("created_at")
  val createdAt: String = ""
){
  /**
   * Joins both names with one space, so an empty last name leaves a trailing space.
   */
  val userName: String
    get() = "${reviewer.firstName} ${reviewer.lastName}"
}

/*
 * Holds a review's text and numeric rating as private annotated fields.
 */
package com.quanebex.core.model.app

import L8.c_2

class AddReviewRequest(@field:c_2("content") private val content: String, @field:c_2("rating") private val rating: Int)

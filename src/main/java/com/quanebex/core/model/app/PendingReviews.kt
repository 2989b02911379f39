/*
 * Wraps pending reviews in a nullable list that defaults to null.
 */
package com.quanebex.core.model.app

import L8.c_2

data class PendingReviews(
    @c_2("review_orders")
    val reviewOrders: List<PendingReview>? = null
)

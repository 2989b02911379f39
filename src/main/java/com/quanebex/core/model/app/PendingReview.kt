/*
 * Identifies one pending review by its integer id alone.
 */
package com.quanebex.core.model.app

data class PendingReview(
    val id: Int
)

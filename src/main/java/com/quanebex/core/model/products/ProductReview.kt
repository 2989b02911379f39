/*
 * Pairs a product with its optional review, and gives an empty string or 0 when the review is
 * missing.
 */
package com.quanebex.core.model.products

import com.quanebex.core.model.marketplace.Product2
import com.google.gson.annotations.SerializedName

data class ProductReview(
    @SerializedName("product")
    val product: Product2,
    @SerializedName("review")
    val review: Review? = null
) {
    val content: String
        get() {
            return review?.content.orEmpty()
        }

    val rating: Int
        get() {
            // A missing review or a missing rating gives 0.
            return review?.rating?.toInt() ?: 0
        }
}

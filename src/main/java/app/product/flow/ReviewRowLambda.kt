/*
 * Draws one Review as a ReviewCard through the single stateless INSTANCE, forwarding only the 0xe
 * bits of changed.
 */
package app.product.flow

import app.order.compose.ReviewCardKt

import com.quanebex.core.model.products.Review

class ReviewRowLambda() : Function3<Review, W.o_2, Int, Unit> {
    override fun invoke(review: Review, composer: W.o_2, changed: Int) {
        ReviewCardKt.ReviewCard(review, null, composer, changed and 0xe, 2)
    }

    companion object {
        @JvmField
        val INSTANCE = ReviewRowLambda()
    }
}

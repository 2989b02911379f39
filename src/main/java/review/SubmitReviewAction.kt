/*
 * Stores the chosen review in the view model, then navigates to this order's rating route.
 */
package review

import com.quanebex.core.model.products.ProductReview
import navigation.RouteNavigator
import orderreview.MutableOrderState

class SubmitReviewAction(
    val orderId: Int,
    val viewModel: MutableOrderState,
    val navigator: RouteNavigator,
) : (ProductReview) -> Unit {
    override fun invoke(review: ProductReview) {
        // For orderId 42 this gives rate_order_product/order_id=42.
        val path = "rate_order_product/order_id=" + orderId.toString()
        viewModel.selectedReview.value = review
        navigator.navigate(path)
    }
}

package orderreview

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.orders.PendingReviewsFlow
import com.quanebex.core.model.app.PendingReview
import app.orders.MessageError
import app.orders.OrderRepository
import app.orders.ReasonedSuccess
import app.orders.ReviewReasonsFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.products.ProductReview

/**
 * State of the order review screens: the repository the order's products are loaded through, and
 * the product review picked to rate.
 */
class MutableOrderState(val repository: OrderRepository) : ViewModel() {
    val selectedReview = mutableStateOf<ProductReview?>(null)

    /** The order whose review the feedback sheet asks for. */
    val selectedOrder = mutableStateOf<Order?>(null)

    /** The first order the server still waits for the user to review, if there is one. */
    val pendingReviews: Flow<PendingReview> = flow(PendingReviewsFlow(repository)).mapNotNull { status ->
        (status as? ApiStatus.Success)?.data?.firstOrNull()
    }

    /**
     * The review reasons offered for [rating], as one status; the server keys its lists by the
     * rating.
     */
    fun reviewReasons(rating: Int): Flow<ApiStatus<*>> = flow(ReviewReasonsFlow(repository)).map { result ->
        when (result) {
            is ReasonedSuccess -> ApiStatus.Success(result.reasons[rating.toString()] as List<*>? ?: emptyList<String>())
            is MessageError -> ApiStatus.Error(result.msg)
        }
    }
}

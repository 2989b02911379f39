package orders

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.products.ProductReview

/** The order shown on the order screen, its product reviews, and the review picked to rate. */
class OrderViewModel : ViewModel() {
    val order = mutableStateOf<Order?>(null)
    val uiState = mutableStateOf<List<ProductReview>>(emptyList())
    val selectedReview = mutableStateOf<ProductReview?>(null)
}

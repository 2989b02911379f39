package O3

import com.quanebex.core.model.products.ProductReview
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import orders.OrderViewModel

/** The order screen's item action: the review tapped becomes the one to rate. */
class i(
    private val orderNumber: Int,
    private val scope: CoroutineScope,
    private val viewModel: OrderViewModel,
    private val activity: BaseActivity,
    private val onFinish: Function0<*>,
    private val onBack: Function0<*>
) : (Any?, Any?) -> Unit {
    override fun invoke(review: Any?, position: Any?) {
        viewModel.selectedReview.value = review as ProductReview
    }
}

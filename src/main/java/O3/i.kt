/*
 * Serves two unrelated callbacks through one two-argument function, with kind choosing what invoke
 * does with its arguments. For kind 0 the first argument is a ProductReview, stored into the view
 * model's selectedReview. For kind 1 the first argument is the Composer, and ProductReviewScreen
 * is rerun with the five captured values. Any other kind throws.
 */
package O3

import androidx.compose.runtime.Composer
import com.quanebex.core.model.products.ProductReview
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import orders.OrderViewModel

/**
 * Kind 0, the order screen's item action: the review tapped becomes the one to rate. Kind 1, the
 * restart block of the home route (ProductReviewScreen).
 */
class i private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val changed: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Always builds kind 0, keeping the view model in first with changed set to 0.
     */
    constructor(
        orderNumber: Int,
        scope: CoroutineScope,
        viewModel: OrderViewModel,
        activity: BaseActivity,
        onFinish: Function0<*>,
        onBack: Function0<*>
    ) : this(0, viewModel, null, null, null, null, 0)

    /**
     * Stores the five screen values in order, so invoke can cast them back by position.
     */
    constructor(
        viewModel: V3.F_2,
        mpViewModel: Y3.p_2,
        rootNavController: app.nav.O_2,
        productId: String,
        storeIdentifier: String,
        changed: Int,
        kind: Int
    ) : this(kind, viewModel, mpViewModel, rootNavController, productId, storeIdentifier, changed)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // A first argument that is not a ProductReview throws ClassCastException here.
            0 -> (first as OrderViewModel).selectedReview.value = p1 as ProductReview
            1 -> app.ui6.ProductReviewScreen(
                first as V3.F_2, second as Y3.p_2, third as app.nav.O_2, fourth as String, fifth as String,
                p1 as Composer, W.e_2.P(changed or 1)
            )
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}

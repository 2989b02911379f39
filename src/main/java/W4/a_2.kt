/*
 * One class serves two uses, chosen by kind. Its inputs sit in a positional captures array that
 * the constructors fill and invoke reads back by index. Kind 1 runs FastDeliveryBanner again with
 * the six captured values and takes its composer from p1. Kind 0 reads p1 as the rating and p2 as
 * the comment, then launches a coroutine in the captured scope that collects the review call's
 * statuses. Any other kind throws.
 */
package W4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.orders.AddReviewCall
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.products.ProductReview
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** Kind 1, the restart block of AppUtils.FastDeliveryBanner; kind 0, the review dialog's submit. */
class a_2 private constructor(
    private val kind: Int,
    private val captures: Array<Any?>,
    private val changed: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The slot order must match kind 1's casts: offer, the two visibility checks, then the yes, no
     * and back callbacks.
     */
    constructor(
        offer: String?,
        recurringVisible: () -> Boolean,
        regularVisible: () -> Boolean,
        onYes: () -> Unit,
        onNo: () -> Unit,
        onBackToOrders: () -> Unit,
        changed: Int,
        kind: Int
    ) : this(kind, arrayOf(offer, recurringVisible, regularVisible, onYes, onNo, onBackToOrders), changed)

    /**
     * The review dialog's submit (kind 0): the rating and comment of the review's product are sent
     * for the order; the dialog shows loading meanwhile, and the screen goes back once the review
     * is accepted, or the server's message shows.
     */
    constructor(
        scope: CoroutineScope,
        review: ProductReview,
        viewModel: t4.l_2,
        orderId: Int,
        activity: BaseActivity,
        loading: MutableState<Any?>,
        navController: NavHostController
    ) : this(0, arrayOf(scope, review, viewModel, orderId, activity, loading, navController), 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val c = captures
        when (kind) {
            0 -> {
                val review = c[1] as ProductReview
                val viewModel = c[2] as t4.l_2
                val loading = c[5] as MutableState<Any?>
                val rating = p1 as Int
                val content = p2 as String
                (c[0] as CoroutineScope).launch {
                    // The flow body calls AddReviewCall with the comment, rating, the view model's
                    // repository, the order id from slot 3 and the product's id, and emits into
                    // this flow's collector.
                    flow { AddReviewCall(content, rating, viewModel.repository, c[3] as Int, review.product.id)(this) }
                        .collect { status ->
                            loading.value = status is ApiStatus.Loading
                            // Loading is true only for ApiStatus.Loading, so a Success or an Error
                            // clears it before the screen pops back or the message shows.
                            when (status) {
                                is ApiStatus.Success -> (c[6] as NavHostController).popBackStack()
                                is ApiStatus.Error -> (c[4] as BaseActivity).showMessage(status.msg)
                                else -> Unit
                            }
                        }
                }
            }
            1 -> app.util.AppUtils.FastDeliveryBanner(
                c[0] as String?, c[1] as () -> Boolean, c[2] as () -> Boolean, c[3] as () -> Unit, c[4] as () -> Unit,
                c[5] as () -> Unit, p1 as Composer, W.e_2.P(changed or 1)
            )
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}

/*
 * One Function4 class backs both review destinations, with the kind fixed at construction. invoke
 * reads the order id from the route and then either hands off to OrderFormScreen or composes the
 * rating dialog for the product in MutableOrderState's selected review. That review must be set
 * before this route opens. Submitting runs the add-review call as a flow in a scope tied to
 * composition, and its status is mirrored in a local loading flag.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics.UiHelpers
import app.order.invoice.OrderFormScreen
import app.orders.AddReviewCall
import app.ui.findActivity
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import orderreview.MutableOrderState
import runtime.render

/**
 * The two review routes of an order, both keyed "order_id={order_id}". Kind 0,
 * "review_order_products", lists the order's products to review; any other kind,
 * "rate_order_product", rates the product picked there (the view model's selected review) and
 * goes back once the review is accepted.
 */
class OrderReviewLambda(
    private val viewModel: MutableOrderState,
    private val navController: NavController,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // A missing or non-numeric id becomes 0, which is still passed on.
        val orderId = entry.arguments?.getString("order_id")?.toIntOrNull() ?: 0
        if (kind == 0) {
            // The products list gets the composer directly and is not wrapped in render.
            OrderFormScreen(orderId, 0, composer, navController, viewModel)
        } else {
            composer.render { RateProduct(orderId) }
        }
    }

    @Composable
    private fun RateProduct(orderId: Int) {
        val scope = rememberCoroutineScope()
        val activity = LocalContext.current.findActivity() as BaseActivity
        val loading = remember { mutableStateOf(false) }
        // With no selected review nothing is drawn.
        val review = viewModel.selectedReview.value ?: return
        val onSubmit = { rating: Int, content: String ->
            scope.launch {
                // AddReviewCall is invoked with the flow's collector, so its statuses arrive in
                // the collect below. The coroutine is cancelled if the dialog leaves composition.
                flow { AddReviewCall(content, rating, viewModel.repository, orderId, review.product.id)(this) }
                    .collect { status ->
                        loading.value = status is ApiStatus.Loading
                        // Every status sets the loading flag. Success leaves the route, an error
                        // keeps the dialog open and shows the message, and any other status
                        // changes nothing else.
                        when (status) {
                            is ApiStatus.Success -> navController.popBackStack()
                            is ApiStatus.Error -> activity.showMessage(status.msg)
                            else -> Unit
                        }
                    }
            }
            Unit
        }
        UiHelpers.DialogHelper(
            { loading.value } as kotlin.jvm.functions.Function0<*>,
            review,
            onSubmit as kotlin.jvm.functions.Function2<*, *, *>,
            { navController.popBackStack() } as kotlin.jvm.functions.Function0<*>,
            currentComposer,
            0,
        )
    }
}

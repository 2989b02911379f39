package X3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.analytics.UiHelpers
import app.collectors.MarketplaceViewModel
import app.home.StoreViewModel
import com.quanebex.core.model.orders.Order

/**
 * Kind 0, the content of the home route's scaffold (ProductReviewScreen): the home tabs' NavHost
 * (UiHelpers.PaymentDialogBinding) at the route's tab and order tab, inside the scaffold's padding,
 * with the order in the cart as the orders page's pending order.
 */
class n_2(
    private val tab: String,
    private val orderTab: String,
    private val pendingOrder: Order?,
    private val viewModel: StoreViewModel,
    private val mpViewModel: MarketplaceViewModel,
    private val rootNavController: NavHostController,
    private val innerNavController: NavHostController,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            Box(Modifier.padding(padding)) {
                UiHelpers.PaymentDialogBinding(
                    tab, orderTab, PendingOrder(pendingOrder), viewModel, mpViewModel, rootNavController, innerNavController,
                    currentComposer, 0
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The order in the cart, handed to the orders page as its pending order. */
    private class PendingOrder(private val order: Order?) : kotlin.jvm.functions.Function0<Any?> {
        override fun invoke(): Any? = order
    }
}

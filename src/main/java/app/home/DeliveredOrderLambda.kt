/*
 * Serves two destinations of a delivered order from one Function4 class: the public constructor
 * that is used fixes the invoice flag, and invoke renders either the details scaffold or the
 * invoice dialog. Both routes read from the shared OrderViewModel, so the details route depends on
 * an order being selected, and the invoice route depends on orderLoadCoroutine filling its local
 * state. Events from the details screen lead on to the review route or to the invoice route.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.compose.support.InvoiceDialog
import app.order.compose.OrdersUIEvents
import app.order.compose.orderDetailsContent
import app.order.compose.screenScaffold
import app.orders.ui.OrderViewModel
import app.ui.content.orderLoadCoroutine
import app.ui.findActivity
import com.quanebex.core.model.orders.Invoice
import com.quanebex.core.model.orders.Order
import com.quanebex.lib.components.base.BaseActivity
import runtime.render

/**
 * The two routes of a delivered order, told apart by the order of the constructor arguments:
 * (viewModel, navController) is "delivered_order_details", the details of the order selected in
 * the orders list; (navController, viewModel) is "delivered_order_invoice", that order's invoice,
 * loaded when the route opens and downloadable from there.
 */
class DeliveredOrderLambda private constructor(
    private val viewModel: OrderViewModel,
    private val navController: NavController,
    private val invoice: Boolean,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    constructor(viewModel: OrderViewModel, navController: NavController) : this(viewModel, navController, false)

    /**
     * The reversed parameter order is the only thing that picks the invoice route, since both
     * constructors take the same two values.
     */
    constructor(navController: NavController, viewModel: OrderViewModel) : this(viewModel, navController, true)

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.render { if (invoice) Invoice() else Details() }
    }

    @Composable
    private fun Details() {
        screenScaffold(onBackPressed = { navController.popBackStack() }) {
            // The first lambda always returns false. The second reads the selection on each call
            // and gives null when the selected value is not an Order.
            orderDetailsContent(
                { false },
                { viewModel.selectedOrder.value as? Order },
                { event ->
                    when (event) {
                        is OrdersUIEvents.OrderFeedBack ->
                            navController.navigate("review_order_products/order_id=" + event.order.orderId)
                        is OrdersUIEvents.ShareOrderCart -> navController.navigate("delivered_order_invoice")
                    }
                },
            )
        }
    }

    @Composable
    private fun Invoice() {
        val activity = LocalContext.current.findActivity() as BaseActivity
        val invoiceState = remember { mutableStateOf<Invoice?>(null) }
        // Keyed on Unit, the load runs once each time the route enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { orderLoadCoroutine(viewModel, activity, invoiceState) }
        // Nothing is drawn until the invoice arrives; the early return leaves the screen empty
        // instead of showing a placeholder.
        val invoice = invoiceState.value ?: return
        // Dismissing the dialog pops this route and returns to the details screen.
        InvoiceDialog(
            invoice,
            { navController.popBackStack() },
            { OrderViewModel.downloadInvoice(activity, invoice.invoiceLink ?: "") },
            currentComposer,
            0,
        )
    }
}

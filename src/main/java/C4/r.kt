/*
 * Composes one of two contents, chosen by the constructor used: a recurring order's Edit and
 * Options buttons, or an orders page that loads on first show and lists the cart order and current
 * orders. The private constructor keeps three untyped slots and a flag, and invoke casts the slots
 * back according to that flag, so each public constructor fixes what every slot holds. Either way
 * the content runs in the caller's composer with changed flags 0.
 */
package C4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.gasable.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.orders.OrdersLoading
import app.orders.OrdersSuccess
import app.order.compose.cartOrdersScreen
import app.orders.ui2.OrderNavigationLambda
import com.quanebex.core.model.orders.Order

/**
 * The current orders page of the orders screen: the order in the cart, if any, then the current
 * orders, loaded when the page first shows; an order opens its status page. With a recurring order,
 * the recurring order's actions: edit it, or open its options.
 */
class r private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val recurring: Boolean,
) : (Composer, Int) -> Unit {

    constructor(viewModel: r4.r, cartOrder: () -> Any?, navController: NavHostController) :
        this(viewModel, cartOrder, navController, false)

    /**
     * onEdit is later called with this same order.
     */
    constructor(order: RecurringOrder, onEdit: (RecurringOrder) -> Unit, onOptionsMenu: () -> Unit) :
        this(order, onEdit, onOptionsMenu, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (recurring) {
            val order = first as RecurringOrder
            val actions: @Composable () -> Unit = {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both buttons take weight 1f, so they split the row width equally.
                    Button({ (second as (RecurringOrder) -> Unit)(order) }, Modifier.weight(1f)) {
                        Text(stringResource(R.string.recurring_edit))
                    }
                    OutlinedButton(third as () -> Unit, Modifier.weight(1f)) { Text(stringResource(R.string.recurring_options)) }
                }
            }
            (actions as (Composer, Int) -> Unit).invoke(composer, 0)
            // Returning here keeps the page code below from casting the recurring slots to the
            // orders-page types.
            return
        }
        val viewModel = first as r4.r
        val cartOrder = second as () -> Any?
        val navController = third as NavHostController
        // LaunchedEffect(Unit) calls loadPrimary once, when the page enters composition, and not
        // on recomposition; the refresh callback passed below reloads on demand.
        val page: @Composable () -> Unit = {
            LaunchedEffect(Unit) { viewModel.loadPrimary() }
            val status = viewModel.primaryStatus.value
            if (status == OrdersLoading) {
                // While the status is OrdersLoading, only a centred spinner is shown.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                // Every other status shows the cart screen: only OrdersSuccess supplies orders,
                // any other status gives an empty list, and items that are not Order are dropped.
                @Suppress("UNCHECKED_CAST")
                cartOrdersScreen(
                    { (status as? OrdersSuccess)?.orders.orEmpty().filterIsInstance<Order>() },
                    { cartOrder() as Order? },
                    { viewModel.loadPrimary() },
                    OrderNavigationLambda(navController, 0)
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (page as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

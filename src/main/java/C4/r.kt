package C4

import androidx.compose.foundation.layout.Box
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
 * orders, loaded when the page first shows; an order opens its status page.
 */
class r(
    private val viewModel: r4.r,
    private val cartOrder: () -> Any?,
    private val navController: NavHostController
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val page: @Composable () -> Unit = {
            LaunchedEffect(Unit) { viewModel.loadPrimary() }
            val status = viewModel.primaryStatus.value
            if (status == OrdersLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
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

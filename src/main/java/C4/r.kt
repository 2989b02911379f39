package C4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.orders.OrdersLoading
import app.orders.OrdersSuccess

/**
 * The current orders page of the orders screen: the order in the cart, if any, then the current
 * orders, loaded when the page first shows.
 */
class r(
    private val viewModel: r4.r,
    private val cartOrder: () -> Any?,
    @Suppress("unused") private val navController: NavHostController
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val page: @Composable () -> Unit = {
            LaunchedEffect(Unit) { viewModel.loadPrimary() }
            val status = viewModel.primaryStatus.value
            if (status == OrdersLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                val inCart = cartOrder()
                val orders = (status as? OrdersSuccess)?.orders.orEmpty()
                LazyColumn(Modifier.fillMaxSize()) {
                    if (inCart != null) item { r4.OrderRow(inCart) }
                    items(orders.size) { index -> r4.OrderRow(orders[index]) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (page as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

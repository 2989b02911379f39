package r4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import app.orders.OrdersLoading
import app.orders.OrdersSuccess
import com.quanebex.gasable.R

/** A page of the orders screen: kind 0 the recurring orders, kind 1 the past orders (paged). */
class k_2(
    private val kind: Int,
    @Suppress("unused") private val navController: NavHostController,
    private val viewModel: r
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val page: @Composable () -> Unit = when (kind) {
            0 -> {
                {
                    LaunchedEffect(Unit) { viewModel.reloadSecondary() }
                    val status = viewModel.secondaryStatus.value
                    val orders = (status as? OrdersSuccess)?.orders.orEmpty()
                    if (status != OrdersLoading && orders.isEmpty()) {
                        Text(stringResource(R.string.no_recurring_orders))
                    } else {
                        LazyColumn(Modifier.fillMaxSize()) {
                            items(orders.size) { index -> OrderRow(orders[index]) }
                        }
                    }
                }
            }
            1 -> {
                {
                    val orders = viewModel.pagedOrders.collectAsLazyPagingItems()
                    if (orders.itemCount == 0) {
                        Text(stringResource(R.string.no_past_orders))
                    } else {
                        LazyColumn(Modifier.fillMaxSize()) {
                            items(orders.itemCount) { index -> OrderRow(orders[index]) }
                        }
                    }
                }
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (page as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

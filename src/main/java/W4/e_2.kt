package W4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/**
 * Composable content, selected by [kind]. Kind 1: the home route's bottom bar (OrderStatusFilters
 * over the home tabs' NavHost): the devices tab shows to a user who is not a guest, and the orders
 * item is marked while the user has orders. Kind 3: the product details' head (title, description,
 * price). Kind 4: the product's rating. Kind 6: the orders list's rows, an OrderStatusCard each,
 * a tap opening the order and its rate action rating its products.
 */
class e_2(
    private val kind: Int,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
) : (Composer, Int) -> Unit {

    /** Kind 4's order of arguments: the product, the item manager, the events and the ratings. */
    constructor(product: Product2, itemManager: Z3.a_2, uiEvents: Function1<Any?, Unit>, ratings: Function0<*>, kind: Int) :
        this(kind, product, itemManager, uiEvents, ratings)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            1 -> {
                {
                    val innerNavController = capture1 as app.nav.O_2
                    val hasOrders = capture3 as MutableState<Any?>
                    val isGuest = capture4 as MutableState<Any?>
                    app.ui6.OrderStatusFilters(
                        innerNavController,
                        c4.m_2(hasOrders, 12) as () -> Unit,
                        { !(isGuest.value as Boolean) },
                        currentComposer,
                        0
                    )
                }
            }
            3 -> {
                {
                    val product = capture1 as Product2
                    val price = (capture2 as Function0<*>).invoke()
                    Text(product.title, style = MaterialTheme.typography.titleLarge)
                    Text(product.description, style = MaterialTheme.typography.bodyMedium)
                    Text("$price ${product.productCurrency}", style = MaterialTheme.typography.titleMedium)
                }
            }
            4 -> {
                {
                    val product = capture1 as Product2
                    val rating = (capture4 as Function0<*>).invoke() ?: product.reviewsRating ?: 0.0
                    Text("★ $rating (${product.reviewsCount ?: 0})", style = MaterialTheme.typography.bodyMedium)
                }
            }
            6 -> {
                {
                    val orders = capture1 as LazyPagingItems<Any>
                    val onItemClicked = capture2 as (Order) -> Unit
                    val onRateProducts = capture3 as (Order) -> Unit
                    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                        items(orders.itemCount) { index ->
                            val order = orders[index] as Order? ?: return@items
                            app.ui6.OrderStatusCard(
                                order, { onItemClicked(order) }, { onRateProducts(order) }, currentComposer, 0
                            )
                        }
                    }
                }
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

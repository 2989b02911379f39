package X3

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.collectors.MarketplaceViewModel
import app.home.OrderState
import app.shop.OrderStatusNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * The home route's effect on its pending route (ProductReviewScreen runs it each time the route
 * changes): OrderStatusNavigation opens the route that a tapped push or a realtime event left and
 * clears it. The last argument is the compiled lambda's continuation and is not used.
 */
class m_2(
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val pendingRoute: MutableState<*>,
    private val marketplace: MarketplaceViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(effectScope: CoroutineScope) {
        OrderStatusNavigation(navController, scope, pendingRoute as MutableState<OrderState?>, marketplace)()
    }
}

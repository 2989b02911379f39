package app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Calculations
import com.quanebex.core.model.orders.OrderType

/**
 * The body of the order confirmation screen under its title bar: the order's products and prices,
 * products to add, the delivery address, the note to the driver and the promo code, then the
 * payment method and the confirm button, which stay in view. Every tap goes to [uiEvents] as a
 * ConfirmationEvents; the other inputs supply what is shown.
 */
@Composable
fun ColumnScope.OrderContentBody(
    orderType: OrderType,
    isLoading: () -> Boolean,
    paymentMethod: () -> Any?,
    uiEvents: (Any?) -> Unit,
    orderProducts: () -> Any?,
    orderDetails: () -> Calculations?,
    address: () -> Any?,
    hasPromo: () -> Any?,
    hasDriverNote: () -> Any?,
    recommendedProducts: () -> List<Product2>,
    orderLimit: () -> Any?,
) {
    Column(
        Modifier.weight(1f).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Store orders show their products in a plain row; the others in a scrolling one.
        OrderCardContent(
            if (orderType.isStore()) 1 else 0,
            orderProducts,
            orderDetails,
            { uiEvents(BillingRequest) },
            { productId -> uiEvents(OpenProduct(productId)) },
        )
        RecommendedProducts(
            recommendedProducts,
            { uiEvents(AccountRequest) },
            { product, quantity -> uiEvents(OnAddProduct(product, quantity)) },
        )
        // The address, then the code and note rows, outlined while a code or a note is set.
        OrderFooter(orderType, address, hasPromo, hasDriverNote, uiEvents)
        OrderLimitSection(hasDriverNote, hasPromo, { uiEvents(BillingRequest) }, uiEvents)
    }
    // The confirm button is enabled while nothing loads (isLoading), and a tap asks for payment.
    OrderActions(orderType, isLoading, paymentMethod, { uiEvents(PaymentSelectionRequest) }, { uiEvents(PaymentRequest) })
}

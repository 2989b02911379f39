package app.checkout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Calculations
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.core.model.orders.OrderType
import com.quanebex.gasable.R
import app.loader.ColumnSurface
import app.loader.RewardCard
import app.loader.rememberStateHolder
import app.loader.withClickable
import app.order.compose.TopBarScaffold
import app.order.callbacks.RecurringOrdersContent
import app.order.ui.ScreenLambda
import app.map.events.ProductDetailContent
import app.splash2.ResultSupplier
import app.store.view.ProductComposable
import app.ui.account.ComposeSwitchLambda
import j0.b_2
import kotlin.Pair
import kotlin.NoWhenBranchMatchedException
import kotlin.comparisons.j

/**
 * Default padding is 8dp at the start and end and 16dp at the top and bottom. The icon click
 * default is wrapped in remember, so recompositions reuse one instance unless a caller passes its
 * own.
 */
@Composable
fun DetailRow(
    modifier: Modifier,
    padding: PaddingValues = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
    label: String,
    color: Color = MaterialTheme.colorScheme.p,
    icon: Int? = null,
    onIconClick: () -> Unit = remember { ResultSupplier(6) },
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8),
        color = color,
        content = ProductDetailContent(padding, icon, label, onIconClick, 2),
    )
}

/**
 * Most inputs arrive as lambdas and are handed on without being called here. isLoading goes to
 * both the scaffold and the body.
 */
@Composable
fun OrderContent(
    isLoading: () -> Boolean,
    orderType: OrderType,
    orderTime: OrderTime?,
    orderProducts: () -> Unit,
    recommendedProducts: () -> Unit,
    orderLimit: () -> Unit,
    orderDetails: () -> Unit,
    paymentMethod: () -> Unit,
    address: () -> Unit,
    hasPromo: () -> Unit,
    hasDriverNote: () -> Unit,
    uiEvents: (Any?) -> Unit,
) {
    TopBarScaffold(
        null,
        0,
        false,
        0L,
        b_2.m,
        null,
        isLoading,
        null,
        null,
        RecurringOrdersContent(orderType, orderTime, uiEvents),
        OrderContentBody(
            orderType,
            isLoading,
            paymentMethod,
            uiEvents,
            orderProducts,
            orderDetails,
            address,
            hasPromo,
            hasDriverNote,
            recommendedProducts,
            orderLimit,
        ),
    )
}

@Composable
fun PriceSummary(
    count: Int,
    price: Double,
    currency: String,
    onClick: (() -> Unit)? = null,
    color: Color = MaterialTheme.colorScheme.j,
) {
    // Only an exact 0.0 renders nothing. Negative or tiny nonzero prices still show, and count is
    // never checked.
    if (price == 0.0) {
        return
    }
    ColumnSurface(
        null,
        0f,
        null,
        ClickHandler(count, color, onClick, price, currency),
    )
}

@Composable
fun OrderActions(
    type: OrderType,
    onEdit: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onDone: () -> Unit,
) {
    // The same 8 sets all four paddings and is also passed as the card's fifth argument, so
    // changing f changes both.
    val f = 8f
    RewardCard(
        null,
        0f,
        0L,
        PaddingValues(f.dp, f.dp, f.dp, f.dp),
        f,
        null,
        false,
        null,
        false,
        false,
        null,
        ComposeSwitchLambda(onCancel, type, onRetry, onEdit, onDone, 3),
    )
}

@Composable
fun OrderTitle(
    type: OrderType,
    time: OrderTime?,
    onEdit: () -> Unit,
    onCancel: () -> Unit,
    onBack: () -> Unit,
) {
    // New and repeated orders show the timeslot title with the chosen time; the others show the confirmation title
    val pair: Pair<Int, String?> = if (type !is OrderType.NewOrder &&
        type !is OrderType.NewRecurringOrder &&
        type !is OrderType.RepeatOrder
    ) {
        // Any OrderType other than these seven throws here. A new subtype needs a branch before it
        // can reach this title.
        if (type !is OrderType.StoreOrder &&
            type !is OrderType.EditOrder &&
            type !is OrderType.EditStoreOrder &&
            type !is OrderType.EditRecurringOrder
        ) {
            throw NoWhenBranchMatchedException()
        }
        Pair(R.string.order_confirmation_title, null)
    } else {
        // The subtitle is null when no time is chosen.
        Pair(R.string.timeslot_title, time?.getTime())
    }
    val titleRes: Int = pair.first
    val subtitle: String? = pair.second
    j(OrderTitleContent(onBack, type, onEdit, onCancel, titleRes, subtitle, 1))
}

@Composable
fun CalculationsSummary(
    calculations: () -> Calculations?,
    onEdit: () -> Unit,
) {
    // A null result renders nothing. The lambda is called during composition, so it runs again on
    // every recomposition.
    val calculation = calculations() ?: return
    val priceCurrency = calculation.getPriceCurrency()
    RewardCard(
        null,
        0f,
        0L,
        null,
        8f,
        null,
        false,
        null,
        false,
        false,
        null,
        ScreenLambda(calculation, priceCurrency, onEdit, 7),
    )
}

@Composable
fun OrderFooter(
    type: OrderType,
    onEdit: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onSelect: (Any?) -> Unit,
) {
    // As in OrderActions, one 8 sets the padding and the fifth argument.
    val f = 8f
    RewardCard(
        null,
        0f,
        0L,
        PaddingValues(f.dp, f.dp, f.dp, f.dp),
        f,
        null,
        false,
        null,
        false,
        false,
        null,
        ComposeSwitchLambda(onEdit, onSelect, onCancel, type, onRetry),
    )
}

@Composable
fun SectionCard(
    onClick: () -> Unit,
    onSelect: (Any?) -> Unit,
) {
    // The clickable state holder is remembered, so it lives as long as this card stays in the
    // composition.
    ColumnSurface(
        withClickable(Modifier, rememberStateHolder()),
        16f,
        null,
        ProductComposable(1, onClick, onSelect),
    )
}

@Composable
fun OrderLimitSection(
    onEdit: () -> Unit,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onSelect: (Any?) -> Unit,
) {
    val f = 8f
    RewardCard(
        null,
        0f,
        0L,
        PaddingValues(f.dp, f.dp, f.dp, f.dp),
        f,
        null,
        false,
        null,
        false,
        false,
        null,
        LogoutCoroutine(onEdit, onSelect, onCancel, onRetry),
    )
}

@Composable
fun RecommendedProducts(
    recommendedProducts: () -> List<Product2>,
    onSelect: () -> Unit,
    onAddProduct: (Product2, Int) -> Unit,
) {
    val list = recommendedProducts()
    // The header is skipped for an empty list, but the surface below is still composed with that
    // list.
    if (list.isNotEmpty()) {
        Text(
            text = stringResource(R.string.product_recommended),
            color = MaterialTheme.colorScheme.f,
            style = MaterialTheme.typography.h,
        )
    }
    ColumnSurface(
        withClickable(Modifier, rememberStateHolder()),
        16f,
        null,
        ScreenLambda(list, onSelect, onAddProduct, 8),
    )
}

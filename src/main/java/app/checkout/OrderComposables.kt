/*
 * Compose sections for placing an order. OrderContent gives a scaffold one top slot and one body
 * slot. The other functions each wrap a single section (title, detail row, price or calculation
 * summary, action or footer card, order limit or recommendations) in a shared surface or card.
 * Data for OrderContent arrives as suppliers, and user actions leave through callbacks such as
 * uiEvents, onEdit and onSelect.
 */
@file:JvmName("OrderComposables")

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
import app.loader.PromoBanner as ColumnSurface
import app.loader.ColumnSurface as RewardCard
import app.loader.rememberStateHolder
import app.loader.withClickable
import app.order.compose.screenLayout as TopBarScaffold
import app.order.callbacks.RecurringOrdersContent
import app.order.ui.ScreenLambda
import androidx.compose.runtime.currentComposer
import app.splash2.ResultSupplier
import app.store.view.ProductComposable
import app.ui.account.ComposeSwitchLambda
import j0.b_2
import kotlin.Pair
import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding

/**
 * The whole surface reacts to onClick. The icon, label and onIconClick go to the inner row content
 * instead.
 */
@Composable
@JvmName("DetailRow")
fun DetailRow(
    modifier: Modifier,
    padding: PaddingValues = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
    label: String,
    color: Color = MaterialTheme.colorScheme.surface,
    icon: Int? = null,
    onIconClick: () -> Unit = remember { ResultSupplier(6) } as () -> Unit,
    onClick: () -> Unit,
) {
    // RoundedCornerShape with an Int takes a percent of the shorter side, so the corners are 8
    // percent. The default padding reads start 8, top 16, end 8, bottom 16.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8),
        color = color,
        content = { ColumnSurface(Modifier.padding(padding), 0.dp, Alignment.CenterVertically) { ScreenLambda(icon, label, onIconClick, 6)(this, currentComposer, 0) } },
    )
}

/**
 * None of the suppliers is invoked here. Each is passed on and is read only where the scaffold
 * composes its slots.
 */
@Composable
fun OrderContent(
    isLoading: () -> Boolean,
    orderType: OrderType,
    orderTime: OrderTime?,
    orderProducts: () -> Any?,
    recommendedProducts: () -> List<Product2>,
    orderLimit: () -> Any?,
    orderDetails: () -> Calculations?,
    paymentMethod: () -> Any?,
    address: () -> Any?,
    hasPromo: () -> Any?,
    hasDriverNote: () -> Any?,
    uiEvents: (Any?) -> Unit,
) {
    // The last two arguments are the top slot and the body. OrderContentBody takes its arguments
    // by position, in a different order from this function's parameters, so any reorder there must
    // be mirrored here.
    TopBarScaffold(
        Modifier,
        8.dp,
        false,
        MaterialTheme.colorScheme.background,
        b_2.m,
        PaddingValues(16.dp),
        isLoading,
        null,
        null,
        { RecurringOrdersContent(orderType, orderTime, uiEvents).Content() },
        { OrderContentBody(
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
        ) },
    )
}

@Composable
@JvmName("PriceSummary")
fun PriceSummary(
    count: Int,
    price: Double,
    currency: String,
    onClick: (() -> Unit)? = null,
    color: Color = MaterialTheme.colorScheme.tertiary,
) {
    // A price of exactly 0.0 draws nothing, not even an empty row. Any other value, including a
    // negative one, is shown with its count and currency.
    if (price == 0.0) {
        return
    }
    ColumnSurface(
        Modifier,
        8.dp,
        Alignment.CenterVertically,
        { OrderSummaryRow(count, color, price, currency, onClick) },
    )
}

@Composable
fun OrderActions(
    type: OrderType,
    onEdit: () -> Any?,
    onCancel: () -> Any?,
    onRetry: () -> Unit,
    onDone: () -> Any?,
) {
    // f sets all four paddings and the card spacing, so the inset and the gap stay equal at 8 dp.
    val f = 8f
    RewardCard(
        Modifier,
        8.dp,
        Color.White,
        PaddingValues(f.dp, f.dp, f.dp, f.dp),
        f.dp,
        null,
        true,
        Alignment.Start,
        false,
        false,
        null,
        { ComposeSwitchLambda(onCancel, type, onRetry, onEdit, onDone, 3)(this, currentComposer, 0) },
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
        // Any OrderType outside these seven throws NoWhenBranchMatchedException, so a new subtype
        // has to be added to one of the two groups.
        if (type !is OrderType.StoreOrder &&
            type !is OrderType.EditOrder &&
            type !is OrderType.EditStoreOrder &&
            type !is OrderType.EditRecurringOrder
        ) {
            throw NoWhenBranchMatchedException()
        }
        Pair(R.string.order_confirmation_title, null)
    } else {
        Pair(R.string.timeslot_title, time?.time)
    }
    // For example, a RepeatOrder with a null time still gets the timeslot title, but its subtitle
    // is null, as it is for every confirmation title.
    val titleRes: Int = pair.first
    val subtitle: String? = pair.second
    ColumnSurface(Modifier, 8.dp, Alignment.CenterVertically) { OrderEditBarContent(onBack, type, onEdit, onCancel, titleRes, subtitle) }
}

@Composable
fun CalculationsSummary(
    calculations: () -> Calculations?,
    onEdit: () -> Unit,
) {
    // The supplier is called once per composition. When it returns null, nothing is drawn and no
    // empty card appears.
    val calculation = calculations() ?: return
    val priceCurrency = calculation.priceCurrency
    RewardCard(
        Modifier,
        8.dp,
        Color.White,
        PaddingValues(0.dp),
        8.dp,
        null,
        true,
        Alignment.Start,
        false,
        false,
        null,
        { ScreenLambda(calculation, priceCurrency, onEdit, 7)(this, currentComposer, 0) },
    )
}

/**
 * Uses the same white card as OrderActions, but its content gets onSelect in place of a done
 * callback, with the arguments in another order.
 */
@Composable
fun OrderFooter(
    type: OrderType,
    onEdit: () -> Any?,
    onCancel: () -> Any?,
    onRetry: () -> Any?,
    onSelect: (Any?) -> Unit,
) {
    val f = 8f
    RewardCard(
        Modifier,
        8.dp,
        Color.White,
        PaddingValues(f.dp, f.dp, f.dp, f.dp),
        f.dp,
        null,
        true,
        Alignment.Start,
        false,
        false,
        null,
        { ComposeSwitchLambda(onEdit, onSelect, onCancel, type, onRetry)(this, currentComposer, 0) },
    )
}

@Composable
fun SectionCard(
    onClick: () -> Any?,
    onSelect: (Int) -> Unit,
) {
    ColumnSurface(
        Modifier.withClickable(rememberStateHolder()),
        16.dp,
        Alignment.CenterVertically,
        { ProductComposable(1, onClick, onSelect)(this, currentComposer, 0) },
    )
}

/**
 * Uses the same card setup a third time, this time with LogoutCoroutine content.
 */
@Composable
fun OrderLimitSection(
    onEdit: () -> Any?,
    onCancel: () -> Any?,
    onRetry: () -> Unit,
    onSelect: (Any?) -> Unit,
) {
    val f = 8f
    RewardCard(
        Modifier,
        8.dp,
        Color.White,
        PaddingValues(f.dp, f.dp, f.dp, f.dp),
        f.dp,
        null,
        true,
        Alignment.Start,
        false,
        false,
        null,
        { LogoutCoroutine(onEdit, onSelect, onCancel, onRetry)(this, currentComposer, 0) },
    )
}

@Composable
fun RecommendedProducts(
    recommendedProducts: () -> List<Product2>,
    onSelect: () -> Unit,
    onAddProduct: (Product2, Int) -> Unit,
) {
    // The list is read once and shared by the header check and the content, so both use the same
    // result.
    val list = recommendedProducts()
    // Only the header depends on the list being non-empty. The surface below is still composed
    // when the list is empty.
    if (list.isNotEmpty()) {
        Text(
            text = stringResource(R.string.product_recommended),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.titleMedium,
        )
    }
    ColumnSurface(
        Modifier.withClickable(rememberStateHolder()),
        16.dp,
        Alignment.CenterVertically,
        { ScreenLambda(list, onSelect, onAddProduct, 8)(this, currentComposer, 0) },
    )
}

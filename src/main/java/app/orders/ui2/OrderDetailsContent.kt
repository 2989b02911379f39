/*
 * Renders one order's details as Compose pieces that all read the same Order, OrderStatus and
 * onAction held in fields. The pieces nest: ProductsRow puts OrderRow in a MyColumn, OrderRow puts
 * OrderTime in a MyRow, and OrderStatusCard wraps OrderHeader in a MyColumn. Each is a scope
 * extension, so it can only be called inside the matching ColumnScope or RowScope content. Clicks
 * on the status, date and time chips call onAction, and the same callback is passed to OrderBody.
 */
package app.orders.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.order.compose.LoadingSkeleton
import app.order.compose.OrderBody
import app.order.ui.OrderIdRow
import app.orders.ui.OrderStatus
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R
import components.Chip
import components.ProductList
import app.loader.MyColumn
import app.layouts.MyRow
import theme.ChipBackgroundColor
import theme.ChipBorder
import theme.ChipBorderColor
import theme.DeliveryColor
import theme.DividerColor
import theme.InCartProductsColor
import theme.PickupColor
import theme.ProductsColor

/**
 * The primary form takes onAction before state, and both secondary constructors only reorder or
 * fill in arguments for it.
 */
class OrderDetailsContent(
    private val order: Order,
    private val onAction: () -> Unit,
    private val state: OrderStatus,
    private val slotId: Int
) {

    /**
     * This has the same arguments as the primary constructor with state before onAction, and
     * forwards them unchanged.
     */
    constructor(
        order: Order,
        state: OrderStatus,
        onAction: () -> Unit,
        slotId: Int
    ) : this(order, onAction, state, slotId)

    /**
     * This omits slotId and forwards 2 in its place.
     */
    constructor(
        state: OrderStatus,
        onAction: () -> Unit,
        order: Order
    ) : this(order, onAction, state, 2)

    /**
     * The first row holds the title, a type chip and the right-aligned total with currency. Below
     * a divider, a second row puts the products beside a column with the status body and the
     * loading skeleton.
     */
    @Composable
    fun ColumnScope.OrderHeader() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val isInCart = order.isInCart;
            // In-cart orders show a localized label instead of the id, e.g. orderId 123 becomes "#
            // 123".
            val title =
                if (!isInCart) "# ${order.orderId}" else stringResource(R.string.order_in_cart)
            Text(title, style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
            Spacer(Modifier.width(8.dp))
            // In-cart orders get no type chip. Otherwise isPickupOrder picks both the chip's text
            // and its color.
            if (!isInCart)
                Chip(
                    stringResource(
                        if (order.isPickupOrder) R.string.order_type_pickup
                        else R.string.order_type_delivery
                    ),
                    Modifier.wrapContentWidth(),
                    if (order.isPickupOrder) PickupColor else DeliveryColor,
                    height = 20.dp
                )
            // This weighted spacer takes the free width, so the price and currency end up at the
            // row's right edge.
            Spacer(Modifier.weight(1f))
            Text("${order.totalPrice}", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(2.dp))
            Text(order.currency, style = MaterialTheme.typography.bodyMedium);
        }
        HorizontalDivider(color = DividerColor)
        Row {
            // A null product list counts as empty. The weighted spacer then holds the same width,
            // so the status column stays on the right.
            val products = order.newAndRefillProducts ?: listOf()
            if (products.isNotEmpty())
                ProductList(
                    products,
                    Modifier.weight(1f),
                    if (order.isInCart) InCartProductsColor else ProductsColor
                )
            else
                Spacer(Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            // The column fills the row's height and aligns the status body and skeleton to its
            // end.
            Column(Modifier.fillMaxHeight(), horizontalAlignment = Alignment.End) {
                OrderBody(state, onAction)
                Spacer(Modifier.height(8.dp))
                // The skeleton takes the status color and progress. Its fourth argument is 20 for
                // pickup orders and 15 otherwise, and its last argument is isDeliveryOrder.
                LoadingSkeleton(
                    state.color, state.progress, 0L,
                    if (order.isPickupOrder) 20f else 15f, 0f, order.isDeliveryOrder
                )
            }
        }
    }

    /**
     * For OrderHeader to resolve here, MyColumn's content lambda must provide a ColumnScope
     * receiver.
     */
    @Composable
    fun RowScope.OrderStatusCard() {
        MyColumn { OrderHeader() }
    }

    /**
     * The status chip always shows the status label in the status color.
     */
    @Composable
    fun RowScope.OrderTime() {
        Chip(
            state.label,
            Modifier.wrapContentWidth(),
            state.color,
            height = 28.dp,
            onClick = onAction
        )
        val prefDate = order.preferredDate
        // An empty preferredDate hides this chip. When shown, it draws a 1 dp ChipBorderColor
        // border over ChipBackgroundColor.
        if (prefDate.length > 0)
            Chip(
                prefDate,
                Modifier.wrapContentWidth(),
                Color.LightGray,
                height = 28.dp,
                backgroundColor = ChipBackgroundColor,
                border = BorderStroke(1.dp, ChipBorderColor),
                onClick = onAction
            )
    }

    /**
     * This stacks the order-id row, the status and date chips, and then a full-width time chip,
     * but only when preferredTime is non-empty.
     */
    @Composable
    fun ColumnScope.OrderRow() {
        MyRow(spacing = 4.dp) { OrderIdRow(order) }
        MyRow { OrderTime() }
        val prefTime = order.preferredTime;
        if (prefTime.length > 0)
            Chip(
                prefTime,
                Modifier.fillMaxWidth(),
                Color.LightGray,
                height = 28.dp,
                backgroundColor = ChipBackgroundColor,
                border = ChipBorder,
                onClick = onAction
            )
    }

    /**
     * The left column holds OrderRow with 2 dp padding.
     */
    @Composable
    fun RowScope.ProductsRow() {
        MyColumn(Modifier.padding(2.dp)) { OrderRow() }
        // The weighted Box takes the remaining width and pins the product list to its center-end.
        // As in the header, a null list becomes empty.
        Box(Modifier.weight(1f)) {
            ProductList(order.newAndRefillProducts ?: listOf(), Modifier.align(Alignment.CenterEnd))
        }
    }
}

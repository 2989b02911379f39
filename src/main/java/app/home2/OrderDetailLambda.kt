/*
 * Provides two factories that return composable content for a given order and turn its controls
 * into OrderUiEvent values. LastOrderRowContent returns a row of product images followed by a
 * repeat button. OrderDetailLambda returns a column that runs from the status header down to the
 * action buttons.
 */
package app.home2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.order.details.OrderActionsRow
import app.order.details.OrderAddressSection
import app.order.details.OrderProductsSection
import app.order.details.OrderStatusHeader
import app.order.summary.OrderSummary
import app.ui.components.MyButton
import app.ui.components.ProductsImages
import app.ui.theme.RepeatButtonColor
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

fun LastOrderRowContent(
	order: Order,
	onEvent: (OrderUiEvent) -> Unit
): @Composable RowScope.() -> Unit {
	return {
		// A null product list is shown as no images. Weight with fill lets the images take all the
		// width the button leaves.
		ProductsImages(order.newAndRefillProducts ?: emptyList(), Modifier.weight(1f, true))
		MyButton(
			text = stringResource(R.string.last_order_repeat),
			backgroundColor = RepeatButtonColor,
			height = 35.dp,
			contentColor = MaterialTheme.colorScheme.secondary,
			contentPadding = PaddingValues(horizontal = 8.dp),
			layoutDirection = LayoutDirection.Rtl,
			icon = R.drawable.ic_repeat,
			onClick = { onEvent(OrderUiEvent.Repeat(order)) }
		)
	}
}

fun OrderDetailLambda(
	order: Order,
	onEvent: (OrderUiEvent) -> Unit
): @Composable ColumnScope.() -> Unit {
	return {
		OrderStatusHeader(order, onEvent)
		OrderAddressSection(order, { onEvent(OrderUiEvent.Track) })
		// Unlike in the row above, a null product list drops this whole section. Editing is
		// offered only when order.canEditOrder allows it.
		order.newAndRefillProducts?.let { products ->
			OrderProductsSection(products, order.canEditOrder, { onEvent(OrderUiEvent.EditProducts) })
		}
		Spacer(Modifier.height(4.dp))
		OrderSummary(order)
		Spacer(Modifier.height(8.dp))
		// Cancel and ContactSupport carry no order, like Track and EditProducts. Only Repeat
		// carries the order itself.
		OrderActionsRow(
			order.canCancelOrder,
			{ onEvent(OrderUiEvent.Cancel) },
			{ onEvent(OrderUiEvent.ContactSupport) }
		)
	}
}

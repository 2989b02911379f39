/*
 * Draws one of two sections of an order's detail screen as a composable function object. The two
 * public constructors take the same types in a different order, and that order alone picks the
 * mode. Both sections read flags from the UiState and fields from the Order. The two callbacks
 * drive the call and chat buttons in the driver section but serve as the reorder and options
 * actions for pickup orders in the summary section.
 */
package app.payment2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.support.StatusText
import app.order.compose.deliveredStep
import app.order.compose.emptyStateWithIcon
import app.order.compose.logoWithText
import app.uiutil.UiHelpers
import androidx.compose.runtime.currentComposer
import app.ui2.dimenToDp
import color.ColorSchemeLocal
import app.loader.ColumnSurface
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

// mode 0 renders the driver section, mode 1 the order summary section
class OrderDetailContent private constructor(
    private val mode: Int,
    private val order: Order,
    private val state: UiState,
    private val onCallDriver: () -> Unit,
    private val onChatDriver: () -> Unit

) : @Composable () -> Unit {

    /**
     * Chosen when the Order argument comes first. Swapping the first two arguments selects the
     * other section.
     */
    constructor(
        order: Order,
        state: UiState,
        onCallDriver: () -> Unit,
        onChatDriver: () -> Unit

    ) : this(mode = 0, order = order, state = state, onCallDriver = onCallDriver, onChatDriver = onChatDriver)

    /**
     * Chosen when the UiState comes first. It shows the summary section with address, store and
     * pickup steps.
     */
    constructor(
        state: UiState,
        order: Order,
        onCallDriver: () -> Unit,
        onChatDriver: () -> Unit

    ) : this(mode = 1, order = order, state = state, onCallDriver = onCallDriver, onChatDriver = onChatDriver)

    @Composable
    override operator fun invoke() {
        if (mode == 0) {
            StatusText(
                stringResource(R.string.order_status_accepted),
                fontSize = dimenToDp(10)
            )

            Spacer(Modifier.height(8.dp))

            // A missing driver name or image becomes an empty string, so the row still renders.
            logoWithText(
                order.driverName ?: "",
                order.driverImage ?: "",
                order.getDriverRating()
            )

            // The call and chat buttons appear only when flagFour is set. Without it the section
            // goes straight to the final 8 dp spacer.
            if (state.flagFour) {
                Spacer(Modifier.height(8.dp))

                Row(
                    modifier = Modifier.padding(start = 30.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    emptyStateWithIcon(
                        headline = R.string.call_driver,
                        icon = R.drawable.ic_call_driver,
                        onClick = onCallDriver
                    )

                    emptyStateWithIcon(
                        headline = R.string.chat_title,
                        icon = R.drawable.ic_chat_driver,
                        onClick = onChatDriver
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
        } else {
            // The placed status shows only when flagThree is set and the order is a delivery
            // order.
            if (state.flagThree && order.isDeliveryOrder()) {
                StatusText(
                    text = stringResource(R.string.order_status_placed),
                    textAlign = TextAlign.Start,
                    fontSize = dimenToDp(12)
                )
            }
            // A null address becomes empty and is therefore not shown.
            val shippingAddress = order.shippingAddress.orEmpty()
            if (shippingAddress.isNotEmpty()) {
                StatusText(
                    text = shippingAddress,
                    color = ColorSchemeLocal.current.textTertiary,
                    textAlign = TextAlign.Start
                )
            }
            order.store?.let {
                Spacer(Modifier.height(4.dp))
                ColumnSurface {
                    // The store card gets an empty click handler, so tapping it does nothing here.
                    UiHelpers.orderStoreCard(it, {}, currentComposer, 0)
                }
            }
            // For pickup orders, onCallDriver becomes the reorder action and onChatDriver the
            // options action.
            if (order.isPickupOrder()) {
                deliveredStep(
                    order = order,
                    onReOrder = onCallDriver,
                    onOptions = onChatDriver
                )
            }
        }
    }
}

/*
 * Holds several small composable sections of the recurring order flow behind one class. Each
 * public constructor stores a fixed kind and moves its arguments into the untyped subject, source
 * and handler slots. Content then dispatches on kind to a section that casts those slots back to
 * their real types. Callbacks built from onChange are wrapped in remember, so they keep the same
 * identity across recompositions until their keys change.
 */
package app.order.callbacks

import W.f0
import W.l0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cart.Cart
import cartevents.CartCallback
import app.checkout.OrderTitle
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.gasable.R
import app.loader.MyColumn
import containers.rememberContentScrollState
import containers.scrollContent
import controllers.DetailsController
import details.DetailsContent
import events.OrderEventCallback
import feedback.FeedbackSubmitAction
import graphics.paragraphText
import headers.TitleBlock
import helpers.actionButtonBar
import comparisons.ComparisonsKt.i
import comparisons.ComparisonsKt.l
import labels.PrimaryButton
import location.productQuantityPicker
import messages.StringResource
import models.DetailsModel
import orderlist.RecurringOrderItems
import orderstate.RecurringOrdersLoaded
import orderstate.RecurringOrdersLoading
import orderstate.RecurringOrdersState
import orderviews.ActionItem
import palette.dividerColor

// kind selects which of the contents below this instance renders.
@Suppress("UNCHECKED_CAST")
class RecurringOrdersContent private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val source: Any,
    private val handler: Any,
) {
    /**
     * Kind 3 puts the cart in subject, onBack in source and onChange in handler, matching the
     * casts in RecurringOrderFooter.
     */
    constructor(cart: Cart, onBack: () -> Unit, onChange: Function1<*, *>) : this(3, cart, onBack, onChange)

    /**
     * Kind 2 puts the time in subject and the type in source; subject is the only nullable slot,
     * which lets a null time through.
     */
    constructor(type: OrderType, time: OrderTime?, onChange: Function1<*, *>) : this(2, time, type, onChange)

    /**
     * Kind 1 puts the order in subject, onBack in source and onChange in handler.
     */
    constructor(order: RecurringOrder, onChange: Function1<*, *>, onBack: () -> Unit) : this(1, order, onBack, onChange)

    /**
     * The caller supplies the kind: function goes to source, first to handler and second to
     * subject. For kind 4 these become the track, call and chat actions, and for kind 5 the close
     * action and the two strings for TitleBlock.
     */
    constructor(function: Function<*>, first: Any, second: Any, kind: Int) : this(kind, second, function, first)

    /**
     * Kind 6 puts the controller in subject and the model in handler, the reverse of the parameter
     * order, which DetailsSection undoes.
     */
    constructor(model: DetailsModel, onBack: () -> Unit, controller: DetailsController) : this(6, controller, onBack, model)

    @Composable
    fun Content() {
        // Kind 7 and every other value outside 0 to 6 falls through to SubmitButton.
        when (kind) {
            0 -> RecurringOrdersList()
            1 -> RecurringOrderActions()
            2 -> RecurringOrderSummary()
            3 -> RecurringOrderFooter()
            4 -> RecurringOrderButtons()
            5 -> SheetHeader()
            6 -> DetailsSection()
            else -> SubmitButton()
        }
    }

    @Composable
    fun RecurringOrdersList() {
        // source is a state supplier that is read on each composition. Loading shows l(), and any
        // state that is neither loading nor loaded draws nothing.
        when (val state = (source as () -> RecurringOrdersState).invoke()) {
            is RecurringOrdersLoading -> l()
            is RecurringOrdersLoaded -> {
                val orders = state.orders
                // A loaded but empty list shows the no_recurring_orders text instead of a
                // scrolling column.
                if (orders.isNotEmpty()) MyColumn(
                    modifier = Modifier.fillMaxSize().padding(8.dp).scrollContent(rememberContentScrollState()),
                ) {
                    // handler and subject are passed on as the two item callbacks, in that order,
                    // with kind 1.
                    RecurringOrderItems(orders, handler as Function1<*, *>, subject as Function1<*, *>, 1).Content()
                } else StringResource(R.string.no_recurring_orders)
            }
            else -> Unit
        }
    }

    @Composable
    fun RecurringOrderActions() {
        val order = subject as RecurringOrder
        val onChange = handler as Function1<*, *>
        productQuantityPicker(
            single = order.hasLocation,
            onSetLocation = remember(onChange, order) { RecurringOrderCallback(onChange, order, 2) },
            action = source as () -> Unit,
        )
    }

    @Composable
    fun RecurringOrderSummary() {
        val onChange = handler as Function1<*, *>
        // The three callbacks wrap the same onChange and differ only by their codes 20, 21 and 22;
        // they are rebuilt only when onChange changes.
        val first = remember(onChange) { OrderEventCallback(20, onChange) }
        val second = remember(onChange) { OrderEventCallback(21, onChange) }
        val third = remember(onChange) { OrderEventCallback(22, onChange) }
        OrderTitle(source as OrderType, subject as OrderTime?, first, second, third)
    }

    @Composable
    fun RecurringOrderFooter() {
        val onChange = handler as Function1<*, *>
        // Same pattern, using codes 11 and 12 for the two cart actions that sit beside the back
        // action from source.
        val first = remember(onChange) { CartCallback(11, onChange) }
        val second = remember(onChange) { CartCallback(12, onChange) }
        actionButtonBar(subject as Cart, source as () -> Unit, first, second)
    }

    @Composable
    fun RecurringOrderButtons() {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // All three slots must hold no-argument callbacks here, or the casts fail.
            ActionItem(R.string.track_driver, R.drawable.trackordericon, source as () -> Unit)
            ActionItem(R.string.call_driver, R.drawable.ic_call_driver, handler as () -> Unit)
            ActionItem(R.string.chat_title, R.drawable.ic_chat_driver, subject as () -> Unit)
        }
    }

    @Composable
    fun SheetHeader() {
        Column(modifier = Modifier.fillMaxWidth().background(paragraphText)) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // The close icon calls source when clicked and has an empty content description.
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = source as () -> Unit),
                    tint = MaterialTheme.colorScheme.secondary,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // handler and subject must both be strings here, and they are passed to TitleBlock
                // in that order.
                i { TitleBlock(2, handler as String, subject as String).Content() }
            }
            HorizontalDivider(color = dividerColor)
        }
    }

    @Composable
    fun DetailsSection() {
        // The casts restore the order DetailsContent expects: the model from handler, the back
        // action from source and the controller from subject.
        DetailsContent(handler as DetailsModel, source as () -> Unit, subject as DetailsController)
    }

    @Composable
    fun SubmitButton() {
        val text = stringResource(R.string.feedback_submit)
        val modifier = Modifier.fillMaxWidth()
        val containerColor = MaterialTheme.colorScheme.primary
        val contentColor = MaterialTheme.colorScheme.onPrimary
        val onSubmit = source as Function2<*, *, *>
        // remember is keyed only on onSubmit, so the handler and subject values captured in the
        // first composition stay in use until onSubmit itself changes.
        val onClick = remember(onSubmit) { FeedbackSubmitAction(onSubmit, handler as l0_2, subject as f0, 13) }
        PrimaryButton(
            text = text,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            onClick = onClick,
        )
    }
}

/*
 * Packs up to five captured values and a flag word into one Function2 and, on invoke, casts them
 * back and forwards them to a call chosen by kind. Kinds 0 to 6 treat the first argument as an o_2
 * named composer and ignore the second. They call a screen or order function with
 * W.e_2.P(changedFlags or 1) as the last argument. Any other kind, including the 7 set by the
 * first constructor, reads an Int and a String from the arguments and hands a
 * MessageActionCoroutine to Aa.G_2.l. Each constructor must put values in the slots its branch
 * casts, or invoke throws ClassCastException.
 */
package app.payment.ui

import W.o_2
import app.flow.ProductCollection
import app.flow.ui.FlowItemsList
import app.home.HomeViewModel
import app.messaging.MessageActionCoroutine
import app.collectors.MarketplaceViewModel
import app.order.compose.OrderActions
import app.order.compose.OrderFooter
import app.order.compose.OrderTitle
import app.payment2.UiState
import app.order.tracking.OnTheWayStep
import app.order.ui.MutableOrderState
import app.payment2.StatusResultAction
import app.status.StatusResultScreen
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.core.model.orders.OrderType
import com.quanebex.lib.components.base.BaseActivity
import kotlin.comparisons.ComparisonsKt

// Shared lambda; [kind] selects which call the captured values are passed to.
class ActionLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke; 0 to 6 each have their own branch and every other value falls
     * to the message branch.
     */
    @JvmField val kind: Int
    /**
     * Passed unchanged to MessageActionCoroutine in the message branch; every other branch passes
     * it with bit 0 set.
     */
    @JvmField val changedFlags: Int
    /**
     * The five slots hold different types per kind; which slot carries which argument is fixed by
     * the casts in the matching branch, not by the slot name.
     */
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(
        changedFlags: Int,
        scope: Fa.c_2,
        state: MutableOrderState,
        activity: BaseActivity,
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>
    ) {
        // Kind 7 is outside 0..6, so this layout feeds the message branch: scope in third, state
        // in fourth, activity in fifth, and the two actions in first and second.
        kind = 7
        this.changedFlags = changedFlags
        third = scope
        fourth = state
        fifth = activity
        first = primaryAction
        second = secondaryAction
    }

    /**
     * Kind 5 layout for FlowItemsList: selectedIndex goes in fourth and the callback in fifth, the
     * reverse of their parameter order, as branch 5 casts them.
     */
    constructor(
        itemScope: D.w_2,
        modifier: j0.r,
        items: ProductCollection,
        onItemSelected: Function1<*, *>,
        selectedIndex: Int?,
        changed: Int
    ) {
        kind = 5
        first = itemScope
        second = modifier
        third = items
        fifth = onItemSelected
        fourth = selectedIndex
        changedFlags = changed
    }

    /**
     * Kind 2 layout: the order goes in fifth and the four callbacks fill first to fourth, in the
     * order branch 2 hands them to OrderActions.
     */
    constructor(
        order: OrderType,
        onVatClicked: Function0<*>,
        onTotalClicked: Function0<*>,
        onOriginalClicked: Function0<*>,
        onPriceIncreaseClicked: Function0<*>,
        changed: Int
    ) {
        kind = 2
        fifth = order
        first = onVatClicked
        second = onTotalClicked
        third = onOriginalClicked
        fourth = onPriceIncreaseClicked
        changedFlags = changed
    }

    /**
     * Kind 4 layout: the order sits in fourth and the Function1 in fifth, as branch 4 casts them
     * for OrderFooter.
     */
    constructor(
        p1: OrderType,
        p2: Function0<*>,
        p3: Function0<*>,
        p4: Function0<*>,
        p5: Function1<*, *>,
        changed: Int
    ) {
        kind = 4
        fourth = p1
        first = p2
        second = p3
        third = p4
        fifth = p5
        changedFlags = changed
    }

    /**
     * Stores values in plain first-to-fifth order. The flag word comes before the kind, so the
     * last argument selects the branch. Kinds 0 and 1 read their slots in this order.
     */
    constructor(x: Any?, fb: Any?, vc: Any?, vd: Any?, vf: Any?, ab: Int, cd: Int) {
        kind = cd
        first = x
        second = fb
        third = vc
        fourth = vd
        fifth = vf
        changedFlags = ab
    }

    /**
     * The last argument, named mask, becomes kind. p1 and p2 go to fourth and fifth and the three
     * Function0 values to first through third, the layout that branches 3 and 6 read.
     */
    constructor(
        p1: Any?,
        p2: Any?,
        p3: Function0<*>,
        p4: Function0<*>,
        p5: Function0<*>,
        changed: Int,
        mask: Int
    ) {
        kind = mask
        fourth = p1
        fifth = p2
        first = p3
        second = p4
        third = p5
        changedFlags = changed
    }

    /**
     * The second argument is read only by the message branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as o_2
                // Bit 0 is set before the flags are passed on, so a stored value of 6 becomes 7;
                // branches 0 to 6 all repeat this step.
                val updatedFlags = W.e_2.P(changedFlags or 1)
                ComparisonsKt.w(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as Function0<*>,
                    fourth as Function0<*>,
                    fifth as Function1<*, *>,
                    composer,
                    updatedFlags
                )
            }

            1 -> {
                val composer = p1 as o_2
                val updatedFlags = W.e_2.P(changedFlags or 1)
                StatusResultScreen(
                    first as HomeViewModel,
                    second as MarketplaceViewModel,
                    third as StatusResultAction,
                    fourth as String,
                    fifth as String,
                    composer,
                    updatedFlags
                )
            }

            2 -> {
                val composer = p1 as o_2
                val updatedFlags = W.e_2.P(changedFlags or 1)
                OrderActions(
                    fifth as OrderType,
                    first as Function0<*>,
                    second as Function0<*>,
                    third as Function0<*>,
                    fourth as Function0<*>,
                    composer,
                    updatedFlags
                )
            }

            3 -> {
                val composer = p1 as o_2
                val updatedFlags = W.e_2.P(changedFlags or 1)
                OrderTitle(
                    fourth as OrderType,
                    fifth as OrderTime,
                    first as Function0<*>,
                    second as Function0<*>,
                    third as Function0<*>,
                    composer,
                    updatedFlags
                )
            }

            4 -> {
                val composer = p1 as o_2
                val updatedFlags = W.e_2.P(changedFlags or 1)
                OrderFooter(
                    fourth as OrderType,
                    first as Function0<*>,
                    second as Function0<*>,
                    third as Function0<*>,
                    fifth as Function1<*, *>,
                    composer,
                    updatedFlags
                )
            }

            5 -> {
                val composer = p1 as o_2
                val updatedFlags = W.e_2.P(changedFlags or 1)
                val items = third as ProductCollection
                FlowItemsList(
                    first as D.w_2,
                    second as j0.r,
                    items,
                    fifth as Function1<*, *>,
                    fourth as Int?,
                    composer,
                    updatedFlags
                )
            }

            6 -> {
                val composer = p1 as o_2
                val updatedFlags = W.e_2.P(changedFlags or 1)
                OnTheWayStep(
                    fourth as Order,
                    fifth as UiState,
                    first as Function0<*>,
                    second as Function0<*>,
                    third as Function0<*>,
                    composer,
                    updatedFlags
                )
            }

            else -> {
                // Here the first argument must be an Int and the second a String, not an o_2, or
                // these casts throw.
                val code = p1 as Int
                val msg = p2 as String
                val primaryAction = first as Function0<*>
                val secondaryAction = second as Function0<*>
                val state = fourth as MutableOrderState
                val activity = fifth as BaseActivity
                val task = MessageActionCoroutine(
                    state,
                    changedFlags,
                    code,
                    msg,
                    activity,
                    primaryAction,
                    secondaryAction,
                    null
                )
                // The scope captured in third goes first; the two nulls and the 3 are the same on
                // every call.
                Aa.G_2.l(third as Fa.c_2, null, null, task, 3)
            }
        }
    }
}

/*
 * Renders the pieces of the order screens through one three-argument callable whose integer kind
 * picks the branch: status label with preferred date and time, invoice sections, price breakdown,
 * reward banner, card, recurring-frequency options, a box wrapper, a screen body, rating bars, and
 * two rows of feedback choices. The model and payload are fixed when the instance is built, and
 * each branch casts them to the types it needs. invoke receives a scope or page index, a composer
 * and a changed-flags int. Every branch first tests those flags and may skip to the group end;
 * otherwise it emits UI, opening and closing groups and nodes in matched pairs, and caches click
 * and check lambdas in remembered slots keyed on what they capture.
 */
package app.order.ui

import actions.BoundAction
import borders.BorderFactory
import cardkit.CardViews
import cardmodel.CardData
import cards.CardContent
import collections.ListLookups
import com.quanebex.core.model.menu.Reward
import com.quanebex.core.model.orders.Invoice
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R
import components.CommonViews
import composable.ComposableBlock
import composable.ComposableBlocks
import composeutil.ScopeHelpers
import feedback.FeedbackOption
import feedback.FeedbackUi
import feedbackalt.FeedbackReason
import feedbackalt.FeedbackReasons
import graphics.BaseColors
import graphics.ComposeNodeHelper
import kotlin.comparisons.ComparisonsKt
import kotlin.jvm.functions.Function3
import layout.Arrangements
import layout.BoxLayoutHelper
import layout.ColumnContentScope
import layout.ContentPadding
import layout.RowLayoutHelper
import layout.SpacerViews
import material.AppColors
import material.DividerViews
import material.IconViews
import material.PaletteLocal
import material.TextComposables
import material.TypeScale
import material.TypographyLocal
import node.NodeSetters
import options.OptionRows
import orderactions.SelectAction
import orders.OrderStatus
import app.ui.preview.PreviewLambdas
import recurring.FrequencyCheck
import recurring.RecurringState
import resources.StringResources
import runtime.ComposerDefaults
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.NodeUpdates
import screens.ScreenSections
import screenstate.ScreenData
import shape.Shapes
import status.StatusLabel
import theme.BrandColors
import ui.Alignments
import ui.BaseModifier
import ui.Modifier
import ui.ModifierMaterializer
import widgets.OrderWidgets

/**
 * kind selects the branch in invoke, while model and payload are stored untyped and cast only
 * inside that branch. A kind paired with values of the wrong types therefore fails with
 * ClassCastException when the block composes, not when it is constructed. A kind outside 0 to 9
 * runs the else branch, so it needs a nullable FeedbackReason as model and a one-argument callback
 * as payload.
 */
class OrderUiLambda(
    val kind: Int,
    val model: Any?,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds a kind-8 block. The column scope goes into model and the order into payload, matching
     * branch 8, which reads model as ColumnContentScope and payload as Order.
     */
    constructor(
        order: Order,
        columnScope: ColumnContentScope
    ) : this(8, columnScope, order)

    /**
     * Casts to function types such as () -> Unit and (Any?) -> Unit cannot check their parameter
     * types at run time. A lambda of the wrong shape passes the cast and fails only when it is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        // These values are read once, before the when, so every branch can share them. empty is
        // compared by identity with rememberedValue() below to tell an unfilled slot from a cached
        // lambda.
        val center = Alignments.center
        val centerVertically = Alignments.centerVertically
        // boxScope is the receiver passed to the content of branch 6 and is used for the icon
        // modifiers in branch 9 and the else branch.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val topStart = Alignments.topStart
        val empty = ComposerDefaults.empty
        val modifier = BaseModifier.instance
        // Kinds 0 through 9 have their own branches; any other value, negatives included, falls to
        // else.
        when (kind) {

            // Kind 0 reads model as a StatusLabel and payload as the Order whose preferred date
            // and time are shown after the label.
            0 -> {
                val composer = second as ComposerHandle
                // The test (changed and 0x11) == 16 holds only when bit 0x10 is set and bit 0x1 is
                // clear. changed = 16 gives 16 and the branch may skip; 17 gives 17 and it
                // recomposes; 0 gives 0 and it recomposes. The same test guards branches 0, 1, 2,
                // 5, 6, 8 and 9 and the else branch.
                val changed = (third as Number).toInt()
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // Status row (label + optional date/time)
                    val statusLabel = model as StatusLabel
                    // One text size serves the label, the date and the time, so the three lines
                    // stay the same size.
                    val textSize = 28f
                    val labelModifier = androidx.compose.foundation.layout.c_2.p(modifier)
                    CommonViews.AppText(
                        statusLabel.text, labelModifier, statusLabel.color, 0L, textSize, 0L, null, null, 0L, 0.0f,
                        null, null, null, 0.0f, 0L, null, composer, 24624, 0, 65512
                    )
                    val state = composer as ComposerState
                    // The group is opened before the emptiness check and closed after it, so the
                    // date text sits in the same group whether it is emitted or not. The end call
                    // below runs on both paths and must stay paired with this start.
                    state.startReplaceGroup(-1666305309)
                    val order = payload as Order
                    // An empty preferredDate skips the date text entirely; only the label and
                    // possibly the time remain.
                    if (order.preferredDate.isNotEmpty()) {
                        val preferredDate = order.preferredDate
                        val subtitleColor = BrandColors.subtitle
                        val textColor = BaseColors.contentColor
                        val border = BorderFactory.stroke(1, BrandColors.outline)
                        CommonViews.AppText(
                            preferredDate, androidx.compose.foundation.layout.c_2.p(modifier), textColor, 0L,
                            textSize, subtitleColor, null, null, 0L, 0.0f, border, null, null, 0.0f, 0L, null,
                            state, 25008, 0, 64456
                        )
                    }
                    // Closes the group opened above. It has to run even when the date was skipped,
                    // or the composer's group nesting goes out of step.
                    state.end(false)
                    // The time text is shown only for a non-empty preferredTime, and it uses the
                    // same colors and border as the date.
                    if (order.preferredTime.isNotEmpty()) {
                        val preferredTime = order.preferredTime
                        val textColor = BaseColors.contentColor
                        val subtitleColor = BrandColors.subtitle
                        val border = BorderFactory.stroke(1, BrandColors.outline)
                        CommonViews.AppText(
                            preferredTime, androidx.compose.foundation.layout.c_2.p(modifier), textColor, 0L,
                            textSize, subtitleColor, null, null, 0L, 0.0f, border, null, null, 0.0f, 0L, null,
                            state, 25008, 0, 64456
                        )
                    }
                }
            }

            // Kind 1 reads model as an Invoice, and payload as the download callback when the
            // button is shown.
            1 -> {
                val composer = second as ComposerHandle
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val invoice = model as Invoice
                    // The sections are emitted in a fixed order: summary, details, spacer, footer,
                    // currency, divider, spacer, then an optional button.
                    CommonViews.InvoiceSummary(invoice, composer, 0)
                    CommonViews.InvoiceDetails(invoice, composer, 0)
                    // The same 8f spacing is used above and below the divider, so the gaps on both
                    // sides match.
                    val spacing = 8f
                    SpacerViews.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    CommonViews.InvoiceFooter(invoice, composer, 0)
                    CommonViews.invoiceCurrency(invoice, composer, 0)
                    DividerViews.divider(null, 0.0f, BrandColors.divider, composer, 0, 3)
                    SpacerViews.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))

                    // Only invoices with canDownload get the button. The payload is cast to () ->
                    // Unit only inside this block, so a payload of another type goes unnoticed
                    // while canDownload is false.
                    if (invoice.canDownload) {
                        val titleDownload = StringResources.get(composer, R.string.download_title)
                        val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                        val buttonColor = BaseColors.surfaceColor
                        val paletteLocal = PaletteLocal.local
                        // The button text color is the accent read from PaletteLocal through the
                        // composer, so it follows whatever palette is provided above this block.
                        CommonViews.AppButton(
                            titleDownload, buttonModifier, buttonColor, 0.0f, null, 0.0f,
                            ((composer as ComposerState).consume(paletteLocal) as AppColors).accent, 0L, false,
                            null, null, 0.0f, null, BorderFactory.stroke(1, BrandColors.outline),
                            payload as () -> Unit, composer, 432, 0, 8120
                        )
                    }
                }
            }

            // Kind 2 reads model as an Invoice and payload as the currency String passed to every
            // price row.
            2 -> {
                val composer = second as ComposerHandle
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val subTotalTitle = StringResources.get(composer, R.string.invoice_price_sub_total)
                    val invoice = model as Invoice
                    val subtotal = invoice.subtotal
                    val currency = payload as String
                    // Every row is called unconditionally, whatever its amount. The order is
                    // subtotal, express fees, night fees, delivery, discount, VAT, due balance,
                    // cancellation fees, and then the total.
                    PriceRows.priceRow(subTotalTitle, subtotal, currency, null, false, composer, 0, 24)
                    PriceRows.priceRow(
                        StringResources.get(composer, R.string.invoice_express_fees),
                        invoice.expressDeliveryPrice, currency, null, false, composer, 0, 24
                    )
                    PriceRows.priceRow(
                        StringResources.get(composer, R.string.invoice_night_fees),
                        invoice.nightShiftPrice, currency, null, false, composer, 0, 24
                    )
                    PriceRows.priceRow(
                        StringResources.get(composer, R.string.invoice_price_delivery),
                        invoice.deliveryPrice, currency, null, false, composer, 0, 24
                    )
                    PriceRows.priceRow(
                        StringResources.get(composer, R.string.invoice_price_discount),
                        invoice.discount, currency, null, false, composer, 0, 24
                    )
                    PriceRows.priceRow(
                        StringResources.get(composer, R.string.invoice_price_vat),
                        invoice.vat, currency, null, false, composer, 0, 24
                    )
                    PriceRows.priceRow(
                        StringResources.get(composer, R.string.invoice_price_due_balance),
                        invoice.dueBalance, currency, null, false, composer, 0, 24
                    )
                    PriceRows.priceRow(
                        StringResources.get(composer, R.string.invoice_cancellation_fees),
                        invoice.cancellationFees, currency, null, false, composer, 0, 24
                    )
                    // The total row differs from the others: it passes the emphasis style from
                    // TypographyLocal instead of null, and a different final argument.
                    val totalTitle = StringResources.get(composer, R.string.invoice_price_total)
                    val totalPrice = invoice.totalPrice
                    val typographyLocal = TypographyLocal.local
                    PriceRows.priceRow(
                        totalTitle, totalPrice, currency,
                        ((composer as ComposerState).consume(typographyLocal) as TypeScale).emphasisStyle,
                        false, composer, 0, 16
                    )
                }
            }

            // Kind 3 reads first as the page index, model as a List of Reward, and payload as the
            // click callback that receives a reward.
            3 -> {
                // Reward rows
                val page = (first as Number).toInt()
                val composer = second as ComposerHandle
                val changed = (third as Number).toInt()
                // (changed and 6) == 0 means the caller left page's bits unset, so the composer is
                // asked directly: 4 if page differs from its stored value, 2 if it matches.
                // Example: changed = 16 with an unchanged page gives dirty = 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changedInt(page)) 4 else 2)
                } else {
                    changed
                }
                // With dirty = 18 the mask gives 18, so the group may skip. With dirty = 20 (page
                // changed) the mask gives 16, so the branch recomposes. Here bit 0x10 must be set,
                // bit 0x2 set and bit 0x1 clear.
                if ((dirty and 0x13) == 18 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val rewards = model as List<*>
                    // getOrNull yields null for an index outside the list. The page then falls
                    // back to the first reward: page 5 in a three-item list shows rewards[0]. With
                    // an empty list, rewards[0] throws IndexOutOfBoundsException.
                    var reward = ListLookups.getOrNull(page, rewards) as Reward?
                    if (reward == null) {
                        reward = rewards[0] as Reward
                    }
                    val logo = reward.logo
                    val description = reward.description
                    val bannerModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 200f
                    )
                    val state = composer as ComposerState
                    // The click lambda is cached in its own replace group, so its remembered slot
                    // keeps a stable position across recompositions.
                    state.startReplaceGroup(-1015932314)
                    val onRewardClick = payload as (Any?) -> Unit
                    // The Boolean or evaluates both calls every time, so both comparisons run even
                    // when the first already reports a change. The callback is compared with
                    // changed and the reward with changedInstance.
                    val invalid = state.changed(onRewardClick) or state.changedInstance(reward)
                    var remembered = state.rememberedValue()
                    // A new BoundAction is built only when the callback or reward changed, or when
                    // the slot has never been filled. Otherwise the same instance is reused, and
                    // the banner sees an unchanged click argument.
                    if (invalid || remembered === empty) {
                        remembered = BoundAction(7, onRewardClick, reward)
                        state.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    state.end(false)
                    // The banner gets the reward's logo and description along with the cached
                    // click lambda.
                    ComparisonsKt.s(logo, bannerModifier, 0, description, null, onClick, state, 48, 20)
                }
            }

            // Kind 4 reads first as the caller's ColumnContentScope, model as CardData, and
            // payload as a () -> Unit handed to the card content.
            4 -> {
                val columnScope = first as ColumnContentScope
                val composer = second as ComposerHandle
                val changed = (third as Number).toInt()
                // When the caller left the scope bits unset, the composer compares columnScope
                // itself: 4 if it changed, 2 if not. The mask test below then works as in kind 3.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerState).changed(columnScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // The card modifier is weighted by 1.0f within the caller's column scope, so
                    // this block only works inside a column.
                    val weighted = ScopeHelpers.weighted(columnScope, modifier, 1.0f)
                    // The card content is wrapped through rememberBlock with a fixed key, so the
                    // CardContent holding the payload callback is kept across recompositions.
                    val content = ComposableBlocks.rememberBlock(
                        1968845385, CardContent(0, payload as () -> Unit), composer
                    )
                    CardViews.card(
                        weighted, model as CardData, null, null, null, null, null, null, content, null,
                        composer, 100663360, 764
                    )
                }
            }

            // Kind 5 reads model as a RecurringState and payload as the selection callback. It
            // emits daily, weekly and monthly option rows in that order.
            5 -> {
                val composer = second as ComposerHandle
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // Each row uses two cached lambdas. A FrequencyCheck with index 0, 1 or 2
                    // reports whether the row is chosen and is rebuilt when recurringState
                    // changes. A SelectAction with index 2, 3 or 4 is rebuilt when onSelect
                    // changes.
                    val daily = StringResources.get(composer, R.string.orders_recurring_daily)
                    val state = composer as ComposerState
                    // The daily row caches its check and its action in two separate replace
                    // groups, each closed right after its slot is filled.
                    state.startReplaceGroup(1908294693)
                    val recurringState = model as RecurringState
                    val dailyStateChanged = state.changed(recurringState)
                    var dailyCheck = state.rememberedValue()
                    if (dailyStateChanged || dailyCheck === empty) {
                        dailyCheck = FrequencyCheck(recurringState, 0)
                        state.updateRememberedValue(dailyCheck)
                    }
                    val isDaily = dailyCheck as () -> Boolean
                    state.end(false)
                    // The daily action slot is keyed only on onSelect. A new callback instance
                    // rebuilds it, while a new RecurringState does not.
                    state.startReplaceGroup(1908296562)
                    val onSelect = payload as (Any?) -> Unit
                    val dailySelectChanged = state.changed(onSelect)
                    var dailyAction = state.rememberedValue()
                    if (dailySelectChanged || dailyAction === empty) {
                        dailyAction = SelectAction(2, onSelect)
                        state.updateRememberedValue(dailyAction)
                    }
                    val onDaily = dailyAction as () -> Unit
                    state.end(false)
                    OptionRows.optionRow(daily, isDaily, onDaily, state, 0)

                    val weekly = StringResources.get(state, R.string.orders_recurring_weekly)
                    // The weekly row opens one group explicitly and closes one. nextGroupChanged
                    // is called between the check's remember and the action's remember and reports
                    // whether onSelect changed.
                    state.startReplaceGroup(1908302374)
                    val weeklyStateChanged = state.changed(recurringState)
                    var weeklyCheck = state.rememberedValue()
                    if (weeklyStateChanged || weeklyCheck === empty) {
                        weeklyCheck = FrequencyCheck(recurringState, 1)
                        state.updateRememberedValue(weeklyCheck)
                    }
                    val isWeekly = weeklyCheck as () -> Boolean
                    // The value returned here decides whether the weekly SelectAction is rebuilt,
                    // in the same way as dailySelectChanged does for the daily row.
                    val weeklySelectChanged = ScopeHelpers.nextGroupChanged(state, false, 1908304275, onSelect)
                    var weeklyAction = state.rememberedValue()
                    if (weeklySelectChanged || weeklyAction === empty) {
                        weeklyAction = SelectAction(3, onSelect)
                        state.updateRememberedValue(weeklyAction)
                    }
                    val onWeekly = weeklyAction as () -> Unit
                    state.end(false)
                    OptionRows.optionRow(weekly, isWeekly, onWeekly, state, 0)

                    val monthly = StringResources.get(state, R.string.orders_recurring_monthly)
                    // The monthly row follows the weekly pattern, with FrequencyCheck index 2 and
                    // SelectAction index 4.
                    state.startReplaceGroup(1908310151)
                    val monthlyStateChanged = state.changed(recurringState)
                    var monthlyCheck = state.rememberedValue()
                    if (monthlyStateChanged || monthlyCheck === empty) {
                        monthlyCheck = FrequencyCheck(recurringState, 2)
                        state.updateRememberedValue(monthlyCheck)
                    }
                    val isMonthly = monthlyCheck as () -> Boolean
                    val monthlySelectChanged = ScopeHelpers.nextGroupChanged(state, false, 1908312084, onSelect)
                    var monthlyAction = state.rememberedValue()
                    if (monthlySelectChanged || monthlyAction === empty) {
                        monthlyAction = SelectAction(4, onSelect)
                        state.updateRememberedValue(monthlyAction)
                    }
                    val onMonthly = monthlyAction as () -> Unit
                    state.end(false)
                    OptionRows.optionRow(monthly, isMonthly, onMonthly, state, 0)
                }
            }

            // Kind 6 reads model as the Modifier of a box node and payload as the ComposableBlock
            // placed inside it.
            6 -> {
                val composer = second as ComposerHandle
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // Emits a box node and places the given content inside it
                    val boxPolicy = BoxLayoutHelper.boxMeasurePolicy(topStart, false)
                    val state = composer as ComposerState
                    val keyHash = state.compoundKeyHash
                    val locals = state.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(composer, model as Modifier)
                    val factory = NodeSetters.factory
                    // On first composition (inserting) a new node is made from the factory; on
                    // later passes the existing node is reused, keeping its identity.
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(factory)
                    } else {
                        state.useNode()
                    }
                    // The measure policy, locals and modifier are pushed to the node through their
                    // setters on every pass; each NodeUpdates.set call handles a single property.
                    NodeUpdates.set(composer, boxPolicy, NodeSetters.measurePolicySetter)
                    NodeUpdates.set(composer, locals, NodeSetters.localsSetter)
                    val keyHashSetter = NodeSetters.keyHashSetter
                    // The key hash is written on insert, or when the remembered hash differs from
                    // the current one, so an unchanged node skips this update.
                    if (state.inserting || state.rememberedValue() != keyHash) {
                        ComposeNodeHelper.updateKeyHash(keyHash, state, keyHash, keyHashSetter)
                    }
                    NodeUpdates.set(composer, boxModifier, NodeSetters.modifierSetter)
                    (payload as ComposableBlock).invoke(boxScope, composer, 6)
                    // end(true) closes the node opened by startReusableNode. Any exception thrown
                    // by the content before this point leaves the node open.
                    state.end(true)
                }
            }

            // Kind 7 reads first as the ColumnContentScope, model as the top bar's () -> Unit
            // callback, and payload as the ScreenData for the body.
            7 -> {
                val columnScope = first as ColumnContentScope
                val composer = second as ComposerHandle
                var changed = (third as Number).toInt()
                // As in kind 4, the composer fills the scope bits when the caller left them unset,
                // writing 4 if the scope changed and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerState).changed(columnScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val padding = 16f
                    // The top bar gets 16f of padding on all four sides.
                    val contentPadding = ContentPadding(padding, padding, padding, padding)
                    OrderWidgets.TopBarScaffold(model as () -> Unit, contentPadding, composer, 0, 0)
                    val previewContent = PreviewLambdas.content
                    ScreenSections.body(
                        columnScope, null, payload as ScreenData, null, null, composer,
                        (changed and 0xe) or 0x30000
                    )
                }
            }

            // Kind 8 reads the flags inline and keeps the mask test of kind 0. model is the
            // ColumnContentScope and payload the Order, as set by the secondary constructor.
            8 -> {
                val composer = second as ComposerHandle
                if (((third as Number).toInt() and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    val state = composer as ComposerState
                    // The two weighted rating bars sit in their own replace group, so the group
                    // shape stays the same whether or not the order is a delivery order.
                    state.startReplaceGroup(-740273450)
                    // A delivery order gets two extra bars, each weighted 0.25f in the column,
                    // before the final one. The result is three bars for delivery orders and one
                    // for all others.
                    if ((payload as Order).isDeliveryOrder) {
                        val waiting = OrderStatus.Waiting
                        val columnScope = model as ColumnContentScope
                        OrderWidgets.RatingBar(
                            ScopeHelpers.weighted(columnScope, modifier, 0.25f), waiting, false, state, 48, 4
                        )
                        OrderWidgets.RatingBar(
                            ScopeHelpers.weighted(columnScope, modifier, 0.25f), waiting, false, state, 48, 4
                        )
                    }
                    // The group is closed on both paths. The last bar below is always emitted,
                    // with no modifier and the Waiting status.
                    state.end(false)
                    OrderWidgets.RatingBar(null, OrderStatus.Waiting, false, state, 432, 1)
                }
            }

            // Kind 9 reads model as the nullable FeedbackOption currently chosen and payload as
            // the callback that receives a chosen option. It emits one row holding a box per
            // option, then a label.
            9 -> {
                val composer = second as ComposerHandle
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // Row of selectable feedback options
                    val rowBaseModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The row spreads its children using rowSpacing and centers them vertically.
                    // The node steps below match those of kind 6.
                    val rowPolicy = RowLayoutHelper.rowMeasurePolicy(
                        Arrangements.rowSpacing, centerVertically, composer, 6
                    )
                    val state = composer as ComposerState
                    val keyHash = state.compoundKeyHash
                    val locals = state.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(composer, rowBaseModifier)
                    val factory = NodeSetters.factory
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(factory)
                    } else {
                        state.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, NodeSetters.measurePolicySetter)
                    NodeUpdates.set(composer, locals, NodeSetters.localsSetter)
                    val keyHashSetter = NodeSetters.keyHashSetter
                    if (state.inserting || state.rememberedValue() != keyHash) {
                        ComposeNodeHelper.updateKeyHash(keyHash, state, keyHash, keyHashSetter)
                    }
                    NodeUpdates.set(composer, rowModifier, NodeSetters.modifierSetter)
                    // This group wraps the whole loop, and the end(false) after the loop closes
                    // it. The row node is then closed by end(true), in the reverse order of
                    // opening.
                    state.startReplaceGroup(-143306691)
                    // When nothing is selected (null), every option gets the surface color and no
                    // label follows the row.
                    val selected = model as FeedbackOption?
                    for (item in FeedbackUi.feedbackOptions as Iterable<*>) {
                        val feedback = item as FeedbackOption
                        val localizedReason = StringResources.get(composer, feedback.titleRes)
                        val sized = androidx.compose.foundation.layout.c_2.i(modifier, 50f)
                        val optionShape = Shapes.optionShape
                        // An option is highlighted when its id equals the selected id, so matching
                        // goes by id rather than by object identity. Only one color is picked per
                        // option.
                        val background = androidx.compose.foundation.a_2.a(
                            sized,
                            if (selected != null && selected.id == feedback.id) BrandColors.highlight else BaseColors.surfaceColor,
                            optionShape
                        )
                        state.startReplaceGroup(565956613)
                        val onFeedbackReasonSelected = payload as (Any?) -> Unit
                        // The click lambda for each option is rebuilt when the callback or that
                        // option changes. Both changed calls run every time because Boolean or is
                        // not short-circuiting.
                        val invalid = state.changed(onFeedbackReasonSelected) or state.changed(feedback)
                        var remembered = state.rememberedValue()
                        if (invalid || remembered === empty) {
                            // Each BoundAction binds one option to the callback, so a click passes
                            // that option and not the selected one.
                            remembered = BoundAction(23, onFeedbackReasonSelected, feedback)
                            state.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        state.end(false)
                        // The remembered onClick is attached to the item modifier, and the box
                        // built below uses that modifier.
                        val clickable = androidx.compose.foundation.f_2.b(background, false, null, onClick, 7)
                        val boxPolicy = BoxLayoutHelper.boxMeasurePolicy(topStart, false)
                        // Each option gets its own box node, created on insert and reused
                        // afterwards. The key hash and locals are captured inside the loop, so
                        // each box uses the values current at its position.
                        val itemKeyHash = state.compoundKeyHash
                        val itemLocals = state.currentLocals()
                        val itemModifier = ModifierMaterializer.materialize(composer, clickable)
                        val itemFactory = NodeSetters.factory
                        state.startReusableNode()
                        if (state.inserting) {
                            state.createNode(itemFactory)
                        } else {
                            state.useNode()
                        }
                        NodeUpdates.set(composer, boxPolicy, NodeSetters.measurePolicySetter)
                        NodeUpdates.set(composer, itemLocals, NodeSetters.localsSetter)
                        val itemKeyHashSetter = NodeSetters.keyHashSetter
                        if (state.inserting || state.rememberedValue() != itemKeyHash) {
                            ComposeNodeHelper.updateKeyHash(itemKeyHash, state, itemKeyHash, itemKeyHashSetter)
                        }
                        NodeUpdates.set(composer, itemModifier, NodeSetters.modifierSetter)
                        // The icon gets the localized title as its description and is aligned to
                        // the center of its box.
                        IconViews.icon(
                            ComparisonsKt.p0(feedback.iconRes, composer, 0), localizedReason,
                            boxScope.a(modifier, center), 0L, composer, 0, 8
                        )
                        // Closes the option's box node before the loop moves to the next option.
                        state.end(true)
                    }
                    state.end(false)
                    state.end(true)
                    // A label with the selected option's title, in labelStyle from
                    // TypographyLocal, follows the row only when something is selected.
                    val selectedTitle = selected?.titleRes
                    if (selectedTitle != null) {
                        val title = StringResources.get(composer, selectedTitle)
                        val typographyLocal = TypographyLocal.local
                        val labelStyle = ((composer as ComposerState).consume(typographyLocal) as TypeScale).labelStyle
                        TextComposables.text(
                            title, null, BrandColors.selectedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                        )
                    }
                }
            }

            else -> {
                // Kinds outside 0 to 9 land here. model is read as the nullable FeedbackReason
                // currently chosen, and payload as the callback that receives a chosen reason.
                val composer = second as ComposerHandle
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerState).skipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    // Row of selectable feedback reasons
                    val rowBaseModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // This row repeats kind 9's layout for FeedbackReasons.reasons, with its own
                    // group keys and a BoundAction index of 25.
                    val rowPolicy = RowLayoutHelper.rowMeasurePolicy(
                        Arrangements.rowSpacing, centerVertically, composer, 6
                    )
                    val state = composer as ComposerState
                    val keyHash = state.compoundKeyHash
                    val locals = state.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(composer, rowBaseModifier)
                    val factory = NodeSetters.factory
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(factory)
                    } else {
                        state.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, NodeSetters.measurePolicySetter)
                    NodeUpdates.set(composer, locals, NodeSetters.localsSetter)
                    val keyHashSetter = NodeSetters.keyHashSetter
                    if (state.inserting || state.rememberedValue() != keyHash) {
                        ComposeNodeHelper.updateKeyHash(keyHash, state, keyHash, keyHashSetter)
                    }
                    NodeUpdates.set(composer, rowModifier, NodeSetters.modifierSetter)
                    state.startReplaceGroup(133269259)
                    // A null selection leaves every reason with the surface color and shows no
                    // label after the row.
                    val selected = model as FeedbackReason?
                    for (item in FeedbackReasons.reasons as Iterable<*>) {
                        val feedback = item as FeedbackReason
                        val localizedReason = StringResources.get(composer, feedback.titleRes)
                        val sized = androidx.compose.foundation.layout.c_2.i(modifier, 50f)
                        val optionShape = Shapes.optionShape
                        // Highlighting compares ids, so a selected reason equal by id to a list
                        // entry is highlighted even if it is a different instance.
                        val background = androidx.compose.foundation.a_2.a(
                            sized,
                            if (selected != null && selected.id == feedback.id) BrandColors.highlight else BaseColors.surfaceColor,
                            optionShape
                        )
                        state.startReplaceGroup(-909352493)
                        val onFeedbackReasonSelected = payload as (Any?) -> Unit
                        // The cached click lambda depends on both the callback and the reason for
                        // this position in the loop; a change to either one builds a fresh
                        // BoundAction.
                        val invalid = state.changed(onFeedbackReasonSelected) or state.changed(feedback)
                        var remembered = state.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = BoundAction(25, onFeedbackReasonSelected, feedback)
                            state.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        state.end(false)
                        val clickable = androidx.compose.foundation.f_2.b(background, false, null, onClick, 7)
                        val boxPolicy = BoxLayoutHelper.boxMeasurePolicy(topStart, false)
                        val itemKeyHash = state.compoundKeyHash
                        val itemLocals = state.currentLocals()
                        val itemModifier = ModifierMaterializer.materialize(composer, clickable)
                        val itemFactory = NodeSetters.factory
                        // Each reason's box node is reused after the first composition. The key
                        // hash is written only on insert or when it differs from the remembered
                        // one.
                        state.startReusableNode()
                        if (state.inserting) {
                            state.createNode(itemFactory)
                        } else {
                            state.useNode()
                        }
                        NodeUpdates.set(composer, boxPolicy, NodeSetters.measurePolicySetter)
                        NodeUpdates.set(composer, itemLocals, NodeSetters.localsSetter)
                        val itemKeyHashSetter = NodeSetters.keyHashSetter
                        if (state.inserting || state.rememberedValue() != itemKeyHash) {
                            ComposeNodeHelper.updateKeyHash(itemKeyHash, state, itemKeyHash, itemKeyHashSetter)
                        }
                        NodeUpdates.set(composer, itemModifier, NodeSetters.modifierSetter)
                        IconViews.icon(
                            ComparisonsKt.p0(feedback.iconRes, composer, 0), localizedReason,
                            boxScope.a(modifier, center), 0L, composer, 0, 8
                        )
                        // The item node is closed before the next reason. Afterwards end(false)
                        // closes the loop group and end(true) closes the row node.
                        state.end(true)
                    }
                    state.end(false)
                    state.end(true)
                    val selectedTitle = selected?.titleRes
                    // The label shows the selected reason's title only when a reason is selected,
                    // in the same style as kind 9.
                    if (selectedTitle != null) {
                        val title = StringResources.get(composer, selectedTitle)
                        val typographyLocal = TypographyLocal.local
                        val labelStyle = ((composer as ComposerState).consume(typographyLocal) as TypeScale).labelStyle
                        TextComposables.text(
                            title, null, BrandColors.selectedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                        )
                    }
                }
            }
        }
    }
}

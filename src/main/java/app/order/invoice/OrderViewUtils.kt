/*
 * Collects the text, layout and network helpers used by the order and invoice screens. The
 * TextView helpers set padding and line spacing from the view's own font metrics. The action mode
 * pair wraps a callback on Oreo releases and unwraps it on Oreo or later. The restartable
 * composable-style functions build the invoice: InvoiceSummary emits one PriceRow per charge, and
 * OrderFormScreen remembers its review state and hands its actions to the form content.
 * parseBatchResponse turns a response stream into a JSON array and calls parseGraphResponse once
 * per request, which can also clear or refresh the current auth token. OrderViewUtils exposes some
 * of these, and three shared mutable fields, as statics.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.order.invoice

import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.Layout
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.order.callbacks.ActionClickListener
import app.cart.OrderManager
import checks.ArgChecks
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.OrderType
import com.quanebex.gasable.App
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import constraints.ConstraintFactory
import app.dialog.DialogConfig
import drawing.DrawModifierRestart
import androidx.compose.ui.text.font.FontWeight
import gesture.LaunchBlock
import graph.AuthToken
import graph.GraphCall
import graph.GraphCallBatch
import graph.GraphErrorInfo
import app.net.graph.GraphException
import graph.GraphResult
import app.net.graph.SdkFeature
import graph.TokenManager
import html.HtmlApi24
import invoicerows.InvoiceSummaryRestart
import invoicerows.PaymentMethodViewHolder
import keys.KeyHash
import layout.Arrangements
import layout.ColumnPolicies
import layout.DrawCore
import layout.RowPolicies
import layout.RowScopeImpl
import app.hilt.ActionThunk
import logging.SdkLogger
import mapstate.DualSlotState
import material.Indicators
import material.TextLabel
import material.TypographyLocal
import material.TypographySet
import material.body
import measure.PageEvents
import metadata.MetadataTable
import metrics.ConstraintValues
import nav.RouteNavigator
import nav.navigateDefault
import app.order.ui.InvoiceLambda
import navlookup.NavLookup
import node.NodeOps
import node.NodeScope
import node.TreeNode
import review.LoadReviewsLambda as LoadReviews
import orderform.LoadReviewsRestart
import review.SubmitReviewAction
import orderreview.MutableOrderState
import ordinals.EnumOrdinals
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import app.ui.theme2.ActiveColorTokens
import pointer.EditOrderCallback
import pointer.HoverController
import pointer.HoverListener
import pointer.HoverState
import pointer.HoverStep
import pointer.awaitEvent
import pointer.awaitScope
import pointer.owner
import precompute.TextParams
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.Effects
import runtime.MutableValue
import runtime.Remembered
import runtime.RuntimeOps
import runtime.block
import runtime.changedBoolean
import runtime.changedInt
import runtime.currentLocalMap
import runtime.endGroup
import runtime.isDefaultsInvalid
import runtime.isSkipping
import savedstate.SavedStateKeys
import app.savedstate.SavedStateOwner
import app.messaging.AppHelpers
import session.SessionStore
import sizing.CollectionSizes
import snapshots.ProductsReviewed
import strings.StringResources
import support.Helpers
import text.TextStyling
import text.copyWith
import textcompat.Api23Helper
import textcompat.Api24Helper
import textcompat.Api28Helper
import textcompat.LoginToVerificationAction
import toggles.ActionDispatcher
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import ui.UiModifier
import units.Rounding
import vectors.VectorList
import viewtree.SequenceBuilders
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.AbstractList
import java.util.Date
import comparisons.ComparisonsKt
import kotlin.coroutines.coroutineContext

/**
 * Static bridge that holds three process-wide mutable fields and forwards two calls to the
 * top-level functions of the same names. The fields start out null.
 */
object OrderViewUtils {
@JvmField
var sessionStore: SessionStore? = null

@JvmField
var orderManager: OrderManager? = null

@JvmField
var mApp: App? = null

/**
 * The call is fully qualified so it reaches the top-level findNavController. An unqualified call
 * here would resolve to this member and call itself.
 */
@JvmStatic
fun findNavController(fragment: Fragment): RouteNavigator = app.order.invoice.findNavController(fragment)

/**
 * Forwards to the Int extension, which throws IllegalArgumentException when the value is below
 * zero.
 */
@JvmStatic
fun checkNonNegative(value: Int, name: String) = value.checkNonNegative(name)
}

/**
 * Sets the distance from the top of a TextView to its first text baseline.
 *
 * @param view TextView to change the baseline.
 * @param topBaseline Distance from the top of the text view to the text baseline.
 */
fun setTopFontPadding(view: TextView, topBaseline: Int) {
    // The value is checked through ArgChecks before the view is changed.
    ArgChecks.checkNonNegative(topBaseline)

    // On API 28 and later the platform setter places the baseline. The manual padding path below
    // runs only on older releases.
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Api28Helper.setFirstBaselineToTopHeight(view, topBaseline)
        }
        else -> {
            // Use the font metric that matches the includeFontPadding setting.
            val fontMetrics = view.paint.getFontMetricsInt()
            // Font metric top and ascent are negative offsets above the baseline, so abs(top) is
            // the height the font already reserves there. includeFontPadding decides which of the
            // two the view actually uses.
            val top = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent

            // Only pad when the requested baseline lies below the font's top.
            if (topBaseline > Math.abs(top)) {
                // Worked example: with includeFontPadding on and top = -20, a topBaseline of 32
                // sets the top padding to 32 + (-20) = 12. A topBaseline of 20 or less leaves the
                // padding unchanged. Left, right and bottom padding are kept.
                view.setPadding(view.paddingLeft, topBaseline + top, view.paddingRight, view.paddingBottom)
            }
        }
    }
}

/**
 * Sets the distance from the last text baseline to the bottom of a TextView.
 *
 * @param view TextView to change the baseline.
 * @param bottomBaseline Distance from the baseline to the bottom of the text view.
 */
fun setBottomFontPadding(view: TextView, bottomBaseline: Int) {
    ArgChecks.checkNonNegative(bottomBaseline)

    val fontMetrics = view.paint.getFontMetricsInt()
    // bottom and descent are positive distances below the baseline. includeFontPadding picks the
    // one the view reserves.
    val bottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent

    // If the font's descent is bigger than the bottomBaseline, nothing is added.
    if (bottomBaseline > Math.abs(bottom)) {
        // Worked example: descent 6 and bottomBaseline 16 give a bottom padding of 16 - 6 = 10. A
        // bottomBaseline of 6 or less leaves the padding unchanged.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomBaseline - bottom)
    }
}

/**
 * Adjusts the line spacing of a TextView so that lines are [lineHeight] pixels apart.
 *
 * @param view TextView to change the spacing.
 * @param lineHeight Specifies the spacing between two text lines.
 */
fun setLineHeightToFont(view: TextView, lineHeight: Int) {
    ArgChecks.checkNonNegative(lineHeight)

    // getFontMetricsInt(null) returns the font's recommended interline spacing as an int, so fm is
    // a pixel distance, not a metrics object.
    val fm = view.paint.getFontMetricsInt(null)
    val lineHeightWithSpacing = fm
    // The difference becomes extra spacing with a multiplier of 1.0. Spacing 19 and lineHeight 24
    // add 5px. lineHeight 16 adds -3px and pulls the lines closer. Equal values leave the spacing
    // as it is.
    if (lineHeight != lineHeightWithSpacing) {
        view.setLineSpacing((lineHeight - lineHeightWithSpacing).toFloat(), 1.0f)
    }
}

fun setTextAppearanceCompat(view: TextView, resId: Int) {
    // API 23 added the single-argument setTextAppearance. Older releases need the overload that
    // takes a Context.
    if (Build.VERSION.SDK_INT >= 23) {
        view.setTextAppearance(resId)
    } else {
        view.setTextAppearance(view.context, resId)
    }
}

/**
 * Unwraps a [LoginToVerificationAction] when running on Oreo or later.
 */
fun ActionMode.Callback?.unwrapActionModeCallback(): ActionMode.Callback? {
    var callback = this
    // Only a callback that was wrapped earlier is unwrapped, and only on API 26 or later. Any
    // other callback, or null, is returned as given.
    if (callback is LoginToVerificationAction && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        callback = callback.wrapped
    }
    return callback
}

/**
 * Wraps an ActionModeCallback if the API version in use is Oreo or Oreo MR1.
 */
fun ActionMode.Callback?.wrapActionModeCallback(view: TextView): ActionMode.Callback? {
    var callback = this
    // Wrapping happens only on API 26 and 27, never twice, and never for a null callback. On other
    // releases the callback passes through. unwrapActionModeCallback removes the wrapper again.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 &&
        callback !is LoginToVerificationAction &&
        callback != null
    ) {
        callback = LoginToVerificationAction(callback, view)
    }
    return callback
}

/**
 * Restartable group that places a [DrawCore] node with [modifier] combined with [drawHandler].
 */
fun DrawModifierContainer(
    modifier: UiModifier?,
    drawHandler: Function1<Any?, Unit>?,
    composer: ComposeContext?,
    changed: Int
) {
    val composer = composer as ComposeContextImpl
    // Every restartable function here follows the same steps. It starts a keyed restart group,
    // folds per-argument change bits into dirty, skips the body when nothing changed, and
    // registers a restart block on the scope that endRestartGroup returns.
    composer.startRestartGroup(-932836462)
    var dirty = changed
    // Bits 1-3 describe modifier and bits 4-6 describe drawHandler. A slot the caller left at zero
    // is filled by asking the composer: 4 or 32 means changed, 2 or 16 means unchanged.
    if (changed and 6 == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 4 else 2)
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(drawHandler)) 32 else 16)
    }
    // The 0x13 mask keeps bit 0 and the unchanged bit of each slot (2 and 16). A result of 0x12
    // means both arguments reported unchanged and bit 0 is clear, so the body may be skipped if
    // the composer is skipping.
    if (dirty and 0x13 == 0x12 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The draw node receives the modifier that comes from combining modifier with drawHandler.
        DrawCore.draw(composer, androidx.compose.ui.draw.a_2.a(modifier, drawHandler))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the original arguments and changed value, so a later
        // recomposition of this scope can call back with the same inputs. A null scope means no
        // restart is registered.
        scope.block = DrawModifierRestart(modifier, changed, 11, drawHandler)
    }
}

/** Packs the raw bits of [a] into the high half and of [b] into the low half of a long. */
fun packFloatPair(a: Float, b: Float): Long {
    // toRawBits keeps the exact IEEE-754 bit pattern, including the sign of zero, so the pair can
    // be unpacked bit for bit.
    val highBits = a.toRawBits().toLong()
    val lowBits = b.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. For b = -1.0f the bits are 0xBF800000, and
    // as a Long they would fill the high half with ones. Example: a = 1.0f (0x3F800000) and b =
    // 2.0f (0x40000000) pack to 0x3F80000040000000.
    return highBits shl 32 or (lowBits and 0xFFFFFFFFL)
}

/**
 * Invoice line with [title], [price] and [currency]; nothing is shown when the price is null or zero.
 * When [isDiscount] is true a progress indicator follows the line.
 */
fun PriceRow(
    title: String,
    price: Double?,
    currency: String,
    style: TextStyling?,
    isDiscount: Boolean,
    composer: ComposeContext?,
    changed: Int,
    `$default`: Int
) {
    var textStyle = style
    var isDiscount = isDiscount
    val composer = composer as ComposeContextImpl
    // Change slots use three bits each: title bits 1-3, price 4-6, currency 7-9, style 10-12,
    // isDiscount 13-15. A slot is filled from the composer only when the caller passed zero for
    // it.
    composer.startRestartGroup(1075204539)
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = dirty or (if (composer.changed(title)) 4 else 2)
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composer.changed(price)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composer.changed(currency)) 256 else 128)
    }
    if (changed and 0xC00 == 0) {
        // A defaulted style ($default bit 8) is recorded as unchanged (1024) without any
        // comparison, because its value is computed in the defaults block below.
        dirty = dirty or
            (if (`$default` and 8 == 0 && composer.changed(style)) 2048 else 1024)
    }
    // A defaulted isDiscount ($default bit 0x10) sets both 0x2000 and 0x4000. The skip test below
    // looks only at 0x2000, so a defaulted flag never blocks skipping.
    val discountDefault = `$default` and 0x10
    if (discountDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composer.changedBoolean(isDiscount)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the unchanged bit of all five slots. 9362 (0x2492) means every
    // argument reported unchanged and nothing forces a run.
    if (dirty and 0x2493 == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the defaults from the
        // last composition hold, so their group is skipped. The style slot is then cleared so the
        // text calls compare the style themselves.
        if (changed and 1 != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if (`$default` and 8 != 0) {
                dirty = dirty and 0x1C00.inv()
            }
        } else {
            // The default style is the theme's body typography recolored with
            // ActiveColorTokens.secondary. The style slot is cleared because this value is new on
            // every run.
            if (`$default` and 8 != 0) {
                textStyle = TextStyling.copyWith(
                    (composer.consume(TypographyLocal.local) as TypographySet).body,
                    ActiveColorTokens.secondary, 0L, null, null, 0L, 0, 0L, null, null, 16777214
                )
                dirty = dirty and 0x1C00.inv()
            }
            if (discountDefault != 0) {
                isDiscount = false
            }
        }
        composer.endDefaults()
        // A null or 0.0 price draws nothing. endRestartGroup must still be called on this early
        // exit to keep the groups balanced, and the restart block is registered so the row can
        // appear when a later run brings a non-zero price. Example: a delivery price of 0.0 hides
        // the whole delivery line.
        if (price == null || price == 0.0) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PaymentMethodViewHolder(title, price, currency, textStyle, isDiscount, changed, `$default`, 0)
            }
            return
        }
        val modifier = ModifierRoot.empty

        // Outer column holding the price line and the optional indicator.
        val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        // Column children are spaced 8 apart and aligned to the start.
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
        // The key hash and local map are read before the node starts, so they describe this call
        // site. The NodeOps setters below push them into the node.
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = Modifiers.materialize(composer, columnModifier)
        val factory = NodeOps.factory
        // A node is created only while the composer is inserting. On recomposition the existing
        // node is reused and only the setters run.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        RuntimeOps.update(composer, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        RuntimeOps.update(composer, columnLocals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash setter runs only on insertion or when the stored value differs from the
        // current hash.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            KeyHash.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        RuntimeOps.update(composer, columnMaterialized, setModifier)

        // Row with title, price and currency.
        val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        // The row lays out the title, a weighted spacer, the price, a fixed gap and the currency,
        // all centered vertically.
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = Modifiers.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeOps.update(composer, rowPolicy, setMeasurePolicy)
        RuntimeOps.update(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            KeyHash.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        RuntimeOps.update(composer, rowMaterialized, setModifier)
        val rowScope = RowScopeImpl.instance
        // Shifts the style slot (bits 10-12, mask 0x1C00) up by 9 to bits 19-21 (0x380000). The
        // result is the second changed value passed to each TextLabel.text call below.
        val textBits = dirty shl 9 and 0x380000
        // The title's own slot (dirty and 0xE) is passed through as the first changed value of
        // this text call.
        TextLabel.text(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle, composer, dirty and 0xE, textBits, 65534
        )
        // A spacer with weight 1 fills the space between title and price, which pushes the price
        // and currency to the end of the row.
        DrawCore.draw(composer, rowScope.weight(modifier, 1.0f, true))
        // price.toString() builds a new string on every run, so its change bits are 0. A value of
        // 12.5 shows as "12.5", with no currency formatting.
        TextLabel.text(
            price.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle, composer, 0, textBits, 65534
        )
        // Fixed gap of 4 between price and currency.
        DrawCore.draw(composer, androidx.compose.foundation.layout.c_2.l(modifier, 4f))
        // The currency slot (bits 7-9) is shifted down by 6 into bits 1-3, the first-argument slot
        // of this text call.
        TextLabel.text(
            currency, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle, composer, dirty shr 6 and 0xE, textBits, 65534
        )
        // Closes the row node. The indicator below is placed in the column, under the row.
        composer.endGroup(true)
        // The replace group around the conditional keeps the group structure the same whether or
        // not the indicator is emitted.
        composer.startReplaceGroup(1164536886)
        if (isDiscount) {
            Indicators.progress(null, 0.0f, ActiveColorTokens.accent, composer, 0, 3)
        }
        composer.endGroup(false)
        // Closes the column node that was opened before the row.
        composer.endGroup(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Registered after a normal run. It differs from the early-exit block only in its last
        // constructor argument.
        scope.block = PaymentMethodViewHolder(title, price, currency, textStyle, isDiscount, changed, `$default`, 1)
    }
}

/**
 * Order form screen: remembers the review list and a loading flag, starts loading for [flowRole]
 * and hands the screen its actions.
 */
fun OrderFormScreen(
    flowRole: Int,
    changed: Int,
    composer: ComposeContext?,
    navController: RouteNavigator,
    viewModel: MutableOrderState
) {
    val composer = composer as ComposeContextImpl
    composer.startRestartGroup(-1872021305)
    // Slots: viewModel bits 1-3, navController bits 4-6, flowRole bits 7-9. The body is skipped
    // when anchor and 0x93 equals 146 (0x92), which means all three are unchanged and bit 0 is
    // clear.
    var anchor = changed
    if (changed and 6 == 0) {
        anchor = anchor or (if (composer.changedInstance(viewModel)) 4 else 2)
    }
    if (changed and 0x30 == 0) {
        anchor = anchor or (if (composer.changedInstance(navController)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        anchor = anchor or (if (composer.changedInt(flowRole)) 256 else 128)
    }
    if (anchor and 0x93 == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-571650619)
        val initialLoading = false
        // On the first composition the lookup yields Remembered.empty, so a new ProductsReviewed
        // is created and stored. Later runs get the same instance back.
        var reviews = Helpers.switchGroup(composer, false, -574437746)
        val empty = Remembered.empty
        if (reviews === empty) {
            reviews = ProductsReviewed()
            composer.updateRememberedValue(reviews)
        }
        val reviewList = reviews as ProductsReviewed
        // The loading flag starts false and lives in a mutable value holder, so the load effect
        // and the toggle action share one instance.
        var loading = Helpers.switchGroup(composer, false, -574435520)
        if (loading === empty) {
            loading = RuntimeOps.mutableValueOf(initialLoading)
            composer.updateRememberedValue(loading)
        }
        val loadingState = loading as MutableValue
        composer.endGroup(false)
        val unit = Unit
        composer.startReplaceGroup(-574433124)
        val viewModelChanged = composer.changedInstance(viewModel)
        // flowRoleBits == 256 (0x100) means the flowRole slot reported changed. An unchanged
        // flowRole would give 128.
        val flowRoleBits = anchor and 0x380
        val changedState = (flowRoleBits == 256) or viewModelChanged
        var loadEffect = composer.rememberedValue()
        // The load lambda is rebuilt when flowRole or viewModel changes, so it captures their
        // current values. It also captures the remembered review list and loading state.
        if (changedState || loadEffect === empty) {
            loadEffect = LoadReviews(viewModel, flowRole, reviewList, loadingState)
            composer.updateRememberedValue(loadEffect)
        }
        val loadBlock = loadEffect as Function2<*, *, *>
        composer.endGroup(false)
        // Launched with Unit as its key, together with the remembered load block.
        Effects.launch(composer, unit, loadBlock)
        composer.startReplaceGroup(-574415605)
        var toggle = composer.rememberedValue()
        if (toggle === empty) {
            // Created once and never rebuilt, because it captures only the remembered loading
            // state.
            toggle = ActionDispatcher(loadingState, 19)
            composer.updateRememberedValue(toggle)
        }
        val onToggle = toggle as Function0<*>
        var listAction = Helpers.switchGroup(composer, false, -574414320)
        if (listAction === empty) {
            // Also created once, around the remembered review list.
            listAction = ActionThunk(reviewList, 11)
            composer.updateRememberedValue(listAction)
        }
        val onListAction = listAction as Function0<*>
        composer.endGroup(false)
        composer.startReplaceGroup(-574412896)
        // The submit action depends on flowRole, viewModel and navController, so a change to any
        // of them replaces it.
        val submitChanged = (flowRoleBits == 256) or composer.changedInstance(viewModel) or
            composer.changedInstance(navController)
        var submit = composer.rememberedValue()
        if (submitChanged || submit === empty) {
            submit = SubmitReviewAction(flowRole, viewModel, navController)
            composer.updateRememberedValue(submit)
        }
        val onSubmit = submit as Function1<*, *>
        composer.endGroup(false)
        composer.startReplaceGroup(-574406210)
        val navChanged = composer.changedInstance(navController)
        var navigate = composer.rememberedValue()
        // The navigation action is rebuilt only when navController changes.
        if (navChanged || navigate === empty) {
            navigate = InvoiceLambda(navController, 7)
            composer.updateRememberedValue(navigate)
        }
        val onNavigate = navigate as Function0<*>
        composer.endGroup(false)
        // Hands the four actions to the form content, with 54 as its changed value.
        AppHelpers.orderFormContent(54, composer, onToggle, onListAction, onNavigate, onSubmit)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the original changed value, not the folded anchor bits.
        scope.block = LoadReviewsRestart(viewModel, navController, flowRole, changed)
    }
}

/**
 * Column of invoice lines for [order]; the total line uses the emphasized text style.
 */
fun InvoiceSummary(
    order: Order,
    discount: Boolean,
    composer: ComposeContext?,
    changed: Int,
    `$default`: Int
) {
    var discount = discount
    val composer = composer as ComposeContextImpl
    composer.startRestartGroup(-25478010)
    var anchor = changed
    if (changed and 6 == 0) {
        anchor = anchor or (if (composer.changedInstance(order)) 4 else 2)
    }
    // $default bit 2 marks discount as defaulted. Its slot is then set to 0x30, and discount
    // becomes false in the body.
    val discountDefault = `$default` and 2
    if (discountDefault != 0) {
        anchor = anchor or 0x30
    } else if (changed and 0x30 == 0) {
        anchor = anchor or (if (composer.changedBoolean(discount)) 32 else 16)
    }
    // The body is skipped when order and discount both report unchanged and bit 0 is clear.
    if (anchor and 0x13 == 0x12 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (discountDefault != 0) {
            discount = false
        }
        val currency = order.currency
        val spacing = 8f
        val arrangement = Arrangements.spacedBy(spacing)
        val modifier = androidx.compose.foundation.layout.a_2.l(ModifierRoot.empty, spacing, 0.0f, 2)
        val measurePolicy = ColumnPolicies.measurePolicy(arrangement, Alignments.start, composer, 6)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = Modifiers.materialize(composer, modifier)
        val factory = NodeOps.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeOps.update(composer, measurePolicy, NodeOps.setMeasurePolicy)
        RuntimeOps.update(composer, locals, NodeOps.setLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHash.update(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeOps.update(composer, materialized, NodeOps.setModifier)
        val products = StringResources.get(composer, R.string.products_title)
        val totalProductPrice = order.totalProductPrice
        // Moves the discount slot (bits 4-6, 0x70) up by 9 into bits 13-15 (0xE000), which is
        // PriceRow's isDiscount slot. Every other slot is zero, so each PriceRow compares title,
        // price, currency and style itself.
        val changeSets = anchor shl 9 and 0xE000
        // Each row passes $default = 8, so PriceRow computes its secondary-colored body style.
        // Rows with a null or 0.0 price are not drawn, so only the charges present on the order
        // appear. Example: products 40.0, delivery 5.0 and no night or express fee show two rows
        // above VAT.
        PriceRow(
            title = products,
            price = totalProductPrice,
            currency = currency,
            style = null,
            isDiscount = discount,
            composer = composer,
            changed = changeSets,
            `$default` = 8
        )
        PriceRow(
            title = StringResources.get(composer, R.string.invoice_night_fees),
            price = order.nightShiftPrice,
            currency = currency,
            style = null,
            isDiscount = discount,
            composer = composer,
            changed = changeSets,
            `$default` = 8
        )
        PriceRow(
            title = StringResources.get(composer, R.string.invoice_express_fees),
            price = order.expressDeliveryPrice,
            currency = currency,
            style = null,
            isDiscount = discount,
            composer = composer,
            changed = changeSets,
            `$default` = 8
        )
        PriceRow(
            title = StringResources.get(composer, R.string.delivery_price),
            price = order.deliveryPrice,
            currency = currency,
            style = null,
            isDiscount = discount,
            composer = composer,
            changed = changeSets,
            `$default` = 8
        )
        PriceRow(
            title = StringResources.get(composer, R.string.discount_title),
            price = order.discount,
            currency = currency,
            style = null,
            isDiscount = discount,
            composer = composer,
            changed = changeSets,
            `$default` = 8
        )
        val stringResources2 = StringResources.get(composer, R.string.vat_title)
        // A missing VAT becomes 0.0, which PriceRow hides just as it hides null.
        val vat = order.vat ?: 0.0
        PriceRow(
            title = stringResources2,
            price = vat,
            currency = currency,
            style = null,
            isDiscount = discount,
            composer = composer,
            changed = changeSets,
            `$default` = 8
        )
        PriceRow(
            title = StringResources.get(composer, R.string.order_due_balance),
            price = order.dueBalance,
            currency = currency,
            style = null,
            isDiscount = discount,
            composer = composer,
            changed = changeSets,
            `$default` = 8
        )
        val totalTitle = StringResources.get(composer, R.string.total_title)
        val totalPrice = order.totalPrice
        // The total passes a bold body style explicitly, with $default 0. A null total becomes 0.0
        // and is hidden like any other zero price.
        PriceRow(
            title = totalTitle,
            price = totalPrice ?: 0.0,
            currency = currency,
            style = TextStyling.copyWith(
                (composer.consume(TypographyLocal.local) as TypographySet).body,
                0L, 0L, FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777211
            ),
            isDiscount = discount,
            composer = composer,
            changed = changeSets,
            `$default` = 0
        )
        // Closes the column node.
        composer.endGroup(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Captures discount after defaulting, together with the original changed and $default
        // values.
        scope.block = InvoiceSummaryRestart(order, discount, changed, `$default`)
    }
}

/**
 * Suspends until no pointer in the current event is pressed.
 */
suspend fun HoverController.awaitRelease() {
    // Starts from the event already being handled, so it returns at once when no pointer is
    // pressed.
    var changes = owner.currentEvent.changes as List<*>
    while (changes.any { (it as HoverListener).pressed }) {
        // Waits for each next event on the final pass and checks its changes again until none is
        // pressed.
        val event = awaitEvent(HoverStep.Final) as HoverState
        changes = event.changes as List<*>
    }
}

/**
 * Runs [launchAction] inside this scope's event block with the caller's coroutine context.
 */
suspend fun EditOrderCallback.launchInContext(launchAction: Function2<*, *, *>) {
    // Captures the calling coroutine's context, wraps it with the action in a LaunchBlock, and
    // suspends in awaitScope with that block.
    val composer = coroutineContext
    val safeLaunchAction = launchAction
    val e = LaunchBlock(composer, safeLaunchAction, null)
    this.awaitScope(e)
}

fun Int.checkNonNegative(lazyMessage: String) {
    if (this < 0) {
        // Example: -3.checkNonNegative("lineHeight") throws IllegalArgumentException with
        // "lineHeight cannot be negative but was: -3". Zero passes.
        val num = "$lazyMessage cannot be negative but was: $this"
        throw IllegalArgumentException(num)
    }
}

/** Creates one failed [GraphResult] per request, all carrying [g]. */
fun wrapRequests(
    requests: AbstractList<GraphCall>,
    connection: HttpURLConnection?,
    g: GraphException?
): ArrayList<GraphResult> {
    // The capacity comes from CollectionSizes.sizeOrDefault, with 10 as its fallback.
    val list = ArrayList<GraphResult>(CollectionSizes.sizeOrDefault(requests, 10))
    for (request in requests) {
        // Each result gets its own GraphErrorInfo built from the same exception, and all results
        // share the connection. The output keeps the request order.
        list.add(GraphResult(request, connection, GraphErrorInfo(g)))
    }
    return list
}

/**
 * Picks the next navigation step for the order type held by [orderManager].
 * A new order asks to charge the wallet first when the balance cannot cover the cart;
 * otherwise it goes to "order_time". Store and edited orders go to "order_confirm",
 * recurring orders to "recurring_order_time".
 */
fun handleNewOrderNavigation(
    activity: BaseActivity,
    orderManager: OrderManager,
    navController: RouteNavigator
) {
    // Without user details the wallet balance counts as 0.0, so any positive cart total is higher.
    val b = activity.getUserDetails()
    val walletBalance = if (b != null) b.balance else 0.0
    // Computed before prepare runs, from the cart as it stands at this point. Example: a new order
    // with the preference enabled, a cart total of 120.0 and a balance of 100.0 triggers the
    // prompt. A total of exactly 100.0 does not, because the test is strictly greater.
    val shouldPromptForBalance = orderManager.orderType.isNew() && activity.isPreferenceEnabled() &&
        orderManager.cart.getTotalPrice() > walletBalance
    val orderType = orderManager.orderType
    // Only new, store and new recurring orders are prepared. Repeat and edit orders go straight to
    // routing.
    if (orderType is OrderType.NewOrder ||
        orderType is OrderType.StoreOrder ||
        orderType is OrderType.NewRecurringOrder
    ) {
        orderManager.prepare(false, true)
    }
    // The order type is read again after prepare, and routing uses this value.
    val a = orderManager.orderType
    val orderTimeRoute = "order_time"
    if (a is OrderType.NewOrder) {
        if (shouldPromptForBalance) {
            val onContinue = InvoiceLambda(navController, 5)
            val s0 = "<h3><font color='#008CE9'>" + activity.getString(R.string.balance_charge_title) + "</font></h3>"
            // Html.fromHtml without flags is deprecated from API 24, so HtmlApi24 handles newer
            // releases.
            val z01: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                HtmlApi24.fromHtml(s0)
            } else {
                Html.fromHtml(s0)
            }
            // Shows a dialog instead of navigating. It cannot be cancelled and dismisses itself on
            // either button. The positive button runs the InvoiceLambda built around
            // navController, and the negative button runs a listener bound to the activity.
            val inAppMessages = DialogConfig(activity)
            inAppMessages.style = 0
            inAppMessages.setTitle(R.string.balance_your_wallet)
            inAppMessages.header = z01
            inAppMessages.subtitle = activity.getString(R.string.balance_charge_message)
            inAppMessages.iconRes = R.drawable.ic_payment_balance
            inAppMessages.setPositiveText(R.string.continue_text)
            inAppMessages.setNegativeText(R.string.not_now)
            inAppMessages.onNegative = ActionClickListener(activity, 19)
            inAppMessages.onPositive = ActionClickListener(onContinue, 20)
            inAppMessages.cancelable = false
            inAppMessages.dismissOnAction = true
            inAppMessages.showIcon = true
            Helpers.show(inAppMessages)
        } else {
            RouteNavigator.navigateDefault(navController, "order_time", null, 6)
        }
    } else if (a is OrderType.RepeatOrder) {
        // A repeat order that already has an order time goes straight to confirmation. Otherwise
        // the time screen comes first.
        RouteNavigator.navigateDefault(
            navController,
            if (orderManager.orderTime != null) "order_confirm" else orderTimeRoute,
            null,
            6
        )
    } else if (a is OrderType.StoreOrder) {
        RouteNavigator.navigateDefault(navController, "order_confirm", null, 6)
    } else if (a is OrderType.NewRecurringOrder ||
        a is OrderType.EditRecurringOrder
    ) {
        RouteNavigator.navigateDefault(navController, "recurring_order_time", null, 6)
    } else if (a is OrderType.EditOrder ||
        a is OrderType.EditStoreOrder
    ) {
        RouteNavigator.navigateDefault(navController, "order_confirm", null, 6)
    } else {
        // Any order type not matched above throws NoWhenBranchMatchedException.
        throw NoWhenBranchMatchedException()
    }
}

/**
 * Builds the [GraphResult] for one entry of a batch response.
 * An expired-session error on the current token clears it, or refreshes its dates when it is still valid.
 */
@Throws(JSONException::class)
fun parseGraphResponse(
    request: GraphCall,
    connection: HttpURLConnection?,
    originalResult: Any,
    connectionClosedException: Any?
): GraphResult {
    var originalResult = originalResult
    // Only JSONObject entries are parsed here. Anything else goes to the checks at the end.
    if (originalResult is JSONObject) {
        val jsonObject = originalResult
        var error: GraphErrorInfo?
        try {
            error = run {
                // An entry without "code" yields no error, and its body is then handled as a
                // success.
                if (!jsonObject.has("code")) {
                    return@run null
                }
                val responseCode = jsonObject.getInt("code")
                val body = ComparisonsKt.e0("body", "FACEBOOK_NON_JSON_RESULT", jsonObject)
                // A JSONObject body can carry an error in one of two shapes: a nested "error"
                // object, or flat error_code, error_msg and error_reason fields. Absent fields
                // stay null, -1 or false.
                if (body != null && body is JSONObject) {
                    var errorType: String? = null
                    var errorMessage: String? = null
                    var errorCode = -1
                    var subErrorCode = -1
                    var errorUserMessage: String? = null
                    var errorUserTitle: String? = null
                    var isTransient = false
                    var hasError = false
                    if (body.has("error")) {
                        val error2 = ComparisonsKt.e0("error", null, body) as JSONObject?
                        errorType = error2?.optString("type", null)
                        errorMessage = error2?.optString("message", null)
                        errorCode = error2?.optInt("code", -1) ?: -1
                        subErrorCode = error2?.optInt("error_subcode", -1) ?: -1
                        errorUserMessage = error2?.optString("error_user_msg", null)
                        errorUserTitle = error2?.optString("error_user_title", null)
                        isTransient = error2?.optBoolean("is_transient", false) ?: false
                        hasError = true
                    } else if (body.has("error_code") ||
                        body.has("error_msg") ||
                        body.has("error_reason")
                    ) {
                        // The flat shape carries no user message, user title or transient flag, so
                        // those keep their defaults.
                        errorType = body.optString("error_reason", null)
                        errorMessage = body.optString("error_msg", null)
                        errorCode = body.optInt("error_code", -1)
                        subErrorCode = body.optInt("error_subcode", -1)
                        hasError = true
                    }
                    // A body error takes precedence over the status code, so a 200 entry with an
                    // error body still yields an error.
                    if (hasError) {
                        return@run GraphErrorInfo(
                            responseCode, errorCode, subErrorCode, errorType,
                            errorMessage, errorUserTitle, errorUserMessage, connectionClosedException, null, isTransient
                        )
                    }
                }
                // Without a body error, any code outside 200..299 gives a generic error with -1
                // codes. Example: {"code":404} gives an error with response code 404, while
                // {"code":204} gives none.
                if (responseCode > 299 || responseCode < 200) {
                    if (jsonObject.has("body")) {
                        ComparisonsKt.e0("body", "FACEBOOK_NON_JSON_RESULT", jsonObject) as JSONObject?
                    }
                    GraphErrorInfo(responseCode, -1, -1, null, null, null, null, connectionClosedException, null, false)
                } else {
                    null
                }
            }
        } catch (description: JSONException) {
            // A malformed field during this read is caught and treated as no error, so the entry
            // continues to the body handling below.
            error = null
        }

        if (error != null) {
            error.toString()
            // Error code 190 triggers token handling only when the request's token is the current
            // one. Other tokens and other codes return the error unchanged.
            if (error.errorCode == 190) {
                val requestAccessToken = request.accessToken
                if (requestAccessToken != null) {
                    if (requestAccessToken == AppHelpers.currentAuthToken()) {
                        val subErrorCode = error.subErrorCode
                        val tokenHolder = TokenManager.holder
                        // Any subcode other than 493 clears the current token. With 493 the token
                        // is kept if it has not expired.
                        if (subErrorCode != 493) {
                            tokenHolder.instance().setCurrentToken(null, true)
                        } else {
                            val currentToken = AppHelpers.currentAuthToken()
                            // expired is null when there is no current token, so nothing is
                            // refreshed in that case.
                            val expired = if (currentToken == null) null else Date().after(currentToken.expires)
                            if (expired == false) {
                                val current = tokenHolder.instance().currentToken
                                if (current != null) {
                                    // The refreshed token copies the fields of the current one,
                                    // except for two Date arguments that are both set to the
                                    // present time.
                                    val refreshed = AuthToken(
                                        current.token,
                                        current.applicationId,
                                        current.userId,
                                        current.permissions,
                                        current.declinedPermissions,
                                        current.expiredPermissions,
                                        current.source,
                                        Date(),
                                        Date(),
                                        current.dataAccessExpirationTime,
                                        "facebook"
                                    )
                                    tokenHolder.instance().setCurrentToken(refreshed, true)
                                }
                            }
                        }
                    }
                }
            }
            // Every error path returns here, after the token handling.
            return GraphResult(request, connection, error)
        }

        // On success, a JSONObject body gives a result holding its string and object, and a
        // JSONArray body gives a result holding the array.
        val body = ComparisonsKt.e0("body", "FACEBOOK_NON_JSON_RESULT", jsonObject)
        if (body is JSONObject) {
            val bodyString = body.toString()
            return GraphResult(request, connection, bodyString, body)
        }
        if (body is JSONArray) {
            val bodyStringArray = body.toString()
            return GraphResult(request, connection, null, body, null)
        }
        // Any other body, including none, makes the result JSONObject.NULL.
        originalResult = JSONObject.NULL
    }

    // Entries that are neither JSONObject nor JSONObject.NULL are rejected. For example, a bare
    // string in the array throws GraphException.
    if (originalResult !== JSONObject.NULL) {
        val errorMessageFinal = "Got unexpected object type in response, class: " +
            originalResult.javaClass.simpleName
        throw GraphException(errorMessageFinal)
    }
    // JSONObject.NULL gives a result whose string is "null" and whose object is null.
    val bodyStringFinal = originalResult.toString()
    return GraphResult(request, connection, bodyStringFinal, null as JSONObject?)
}

/**
 * Reads a batch response from [inputStream] and returns one [GraphResult] per request.
 */
@Throws(IOException::class, JSONException::class)
fun parseBatchResponse(
    inputStream: InputStream?,
    connection: HttpURLConnection?,
    requests: GraphCallBatch
): ArrayList<GraphResult> {
    val responseString = ComparisonsKt.q0(inputStream)
    SdkLogger.log(
        SdkFeature.INCLUDE_RAW_RESPONSES, "Response", "Response (raw)\n  Size: %d\n  Response:\n%s\n",
        responseString.length, responseString
    )
    // nextValue returns a JSONObject, JSONArray, string, number, boolean or JSONObject.NULL,
    // depending on the first token.
    val originalResult: Any = JSONTokener(responseString).nextValue()
    val numRequests = requests.calls.size
    val results = ArrayList<GraphResult>(numRequests)
    var result: Any = originalResult
    // A single request's response is not an array, so it is wrapped as [{"body": response, "code":
    // status}] and then parsed like a one-entry batch.
    if (numRequests == 1) {
        val request = requests[0] as GraphCall
        try {
            // A single request gets its body wrapped like a batch entry.
            val obj = JSONObject()
            obj.put("body", originalResult)
            // Without a connection the code defaults to 200. Reading responseCode can throw
            // IOException.
            obj.put("code", connection?.responseCode ?: 200)
            val responseArray = JSONArray()
            result = responseArray
            responseArray.put(obj)
        } catch (e: JSONException) {
            // On failure an error result is added and the raw value is kept. That value passes the
            // count check below only if it is itself an array with one entry.
            results.add(GraphResult(request, connection, GraphErrorInfo(e)))
            result = originalResult
        } catch (e: IOException) {
            results.add(GraphResult(request, connection, GraphErrorInfo(e)))
            result = originalResult
        }
    }

    // The array length must equal the request count, or GraphException is thrown. Example: three
    // requests answered by a two-element array fail as a whole.
    if (result is JSONArray && result.length() == numRequests) {
        val numResults = result.length()
        for (i in 0 until numResults) {
            val request = requests[i] as GraphCall
            try {
                val obj = result.get(i)
                // Entry i pairs with request i. The whole parsed response is passed as the fourth
                // argument.
                val response = parseGraphResponse(request, connection, obj, originalResult)
                results.add(response)
            } catch (e: JSONException) {
                // A failing entry becomes an error result and the loop continues, so the output
                // keeps one result per request.
                results.add(GraphResult(request, connection, GraphErrorInfo(e)))
            } catch (e: GraphException) {
                results.add(GraphResult(request, connection, GraphErrorInfo(e)))
            }
        }
        SdkLogger.log(
            SdkFeature.REQUESTS, "Response", "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
            requests.id, responseString.length, results
        )
        return results
    }
    throw GraphException("Unexpected number of results")
}

fun Int.intsEqual(b: Int): Boolean {
    val first = this
    return first == b
}

/**
 * Derives measurement constraints from [originalConstraints], rounding [spacing] up for the width.
 */
fun measureTextConstraints(
    originalConstraints: Long,
    hasFixedWidth: Boolean,
    overflow: Int,
    spacing: Float
): Long {
    // The width is bounded only when the constraints have a bounded width and either hasFixedWidth
    // is set or S(overflow, 2) returns true. Otherwise it starts as Int.MAX_VALUE.
    var maxWidth = if ((hasFixedWidth || ComparisonsKt.S(overflow, 2)) &&
        ConstraintValues.hasBoundedWidth(originalConstraints)
    ) {
        ConstraintValues.maxWidth(originalConstraints)
    } else {
        Int.MAX_VALUE
    }

    // When min and max width differ, the width becomes ceil(spacing) clamped into [minWidth,
    // maxWidth]. Example: min 0, max 300 and spacing 120.3 give 121. An unbounded max with spacing
    // 50.2 gives 51. min == max == 200 keeps 200.
    if (ConstraintValues.minWidth(originalConstraints) != maxWidth) {
        maxWidth = Rounding.ceilToInt(spacing)
            .coerceIn(ConstraintValues.minWidth(originalConstraints), maxWidth)
    }

    val maxHeight = ConstraintValues.maxHeight(originalConstraints)
    // Math.min(0, 262142) is always 0, so the result's minimum width is 0.
    val minWidth = Math.min(0, 262142)

    // Finite widths are capped at 262142. Int.MAX_VALUE stays unbounded.
    val adjustedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    // The height limit is derived from the chosen width, or from 0 when the width is unbounded.
    val heightLimit = ConstraintFactory.maxHeightFor(if (adjustedMaxWidth == Int.MAX_VALUE) minWidth else adjustedMaxWidth)
    // A bounded maxHeight is reduced to the smaller of heightLimit and maxHeight. An unbounded
    // maxHeight stays unbounded.
    val maxIntrinsicHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE

    // Math.min(heightLimit, 0) is the minimum height, which is 0 whenever heightLimit is not
    // negative.
    return ConstraintFactory.create(
        minWidth,
        adjustedMaxWidth,
        Math.min(heightLimit, 0),
        maxIntrinsicHeight
    )
}

/** Returns the [RouteNavigator] for this fragment, or throws if none is set. */
fun findNavController(fragment: Fragment): RouteNavigator { with(fragment) {
    var dependencyNavHostFragment: Fragment? = this
    // At each level the fragment itself is checked, then the parent manager's primary navigation fragment, before moving up
    // to the parent fragment.
    while (dependencyNavHostFragment != null) {
        if (dependencyNavHostFragment is NavHostFragment) {
            return dependencyNavHostFragment.navController
        }
        val primaryNavFragment = dependencyNavHostFragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is NavHostFragment) {
            return primaryNavFragment.navController
        }
        dependencyNavHostFragment = dependencyNavHostFragment.parentFragment
    }
    // When no NavHostFragment is found in the hierarchy, the lookup falls back to a controller
    // attached to this fragment's view.
    val view = this.view
    if (view != null) {
        return NavLookup.fromView(view)
    }
    // A dialog fragment without a view can still be resolved through its dialog window's decor
    // view.
    val dialogView = (this as? DialogFragment)?.dialog?.window?.decorView
    if (dialogView != null) {
        return NavLookup.fromView(dialogView)
    }
    // Thrown only after all three lookups fail.
    throw IllegalStateException("Fragment $this does not have a NavController set")
}
}

/**
 * Returns the first [SavedStateOwner] found from this view upwards, or null.
 */
fun View.findSavedStateOwner(): SavedStateOwner? {
    // Walks upward lazily through SavedStateKeys.parentOf, drops views without an owner and stops
    // at the first owner found. A chain with no owner gives null.
    return SequenceBuilders.generate(SavedStateKeys.parentOf, this)
        .mapNotNull(SavedStateKeys.tagLookup)
        .firstOrNull() as SavedStateOwner?
}

/**
 * Returns the measurables of this scope's child nodes, taking the lookahead ones
 * when [isLayoutNodeVisible] holds for the scope's node.
 */
fun PageEvents.getLayoutChildren(): ArrayList<Any?> {
    val layoutNode = (this as NodeScope).layoutNode()
    // The node's layout state decides once, for all children, whether lookahead measurables are
    // used.
    val lookahead = layoutNode.isLayoutNodeVisible()
    val children = layoutNode.children() as VectorList
    val vector = children.vector
    val result = ArrayList<Any?>(vector.size)
    val size = vector.size
    for (i in 0 until size) {
        val child = children[i] as TreeNode
        // Children are read by index up to the backing vector's size, in child order.
        result.add(if (lookahead) child.lookaheadMeasurable() else child.measurable())
    }
    return result
}

/**
 * Extra start offset of an ellipsized left-to-right line that begins left of the layout bounds.
 */
fun Layout.getEllipsisOffsetStart(line: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(line)
    // Applies only to ellipsized left-to-right lines whose left edge is negative. All other lines
    // get 0.
    if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0.0f) {
        // Position of the ellipsis, measured from the line's left edge.
        val absoluteEllipsisStart =
            getPrimaryHorizontal(getEllipsisStart(line) + getLineStart(line)) - lineLeft
        // Width of the ellipsis character plus everything before it on the line.
        val ellipsisWidth = paint.measureText("\u2026") + absoluteEllipsisStart
        // Example: width 200, lineLeft -30 and an ellipsis at 150 give a start of 180. With a 10px
        // ellipsis the total is 190, so the offset is (200 - 190) + 30 = 40, or 5 + 30 = 35 when
        // centered.
        return when (getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER ->
                // Only half of the remaining width applies when centered.
                (width - ellipsisWidth) / 2.0f + Math.abs(lineLeft)
            else ->
                (width - ellipsisWidth) + Math.abs(lineLeft)
        }
    }
    return 0.0f
}

/**
 * Extra end offset of an ellipsized right-to-left line that extends past the layout width.
 */
fun Layout.getEllipsisOffsetEnd(line: Int, paint: Paint): Float {
    if (getEllipsisCount(line) > 0) {
        // Applies only to ellipsized right-to-left lines that reach past the layout width. Other
        // lines return 0.
        if (getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(line)) {
            val absoluteEllipsisStart =
                getPrimaryHorizontal(getEllipsisStart(line) + getLineStart(line))
            // Ellipsis character width plus the distance from the ellipsis start to the line's
            // right edge.
            val ellipsisWidth = paint.measureText("\u2026") + (getLineRight(line) - absoluteEllipsisStart)
            // Example: width 200, line right 230, ellipsis start 40 and a 10px ellipsis give 10 +
            // 190 = 200. The result is (200 - 230) - (200 - 200) = -30, and the centered case also
            // gives -30.
            return when (getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER ->
                    // Only half of the remaining width applies when centered.
                    (width - getLineRight(line)) - (width - ellipsisWidth) / 2.0f
                else ->
                    (width - getLineRight(line)) - (width - ellipsisWidth)
            }
        }
    }
    return 0.0f
}

/** Key value for this event's key code. */
fun KeyEvent.keyEventKey(): Long = ComparisonsKt.h(keyCode)

/**
 * Collects the text paint, direction heuristic, break strategy and hyphenation frequency of this view.
 */
fun AppCompatTextView.createPrecomputedParams(): TextParams {
    val sdk = Build.VERSION.SDK_INT
    // API 28 and later read the params straight from the view. Older releases build them by hand
    // below.
    if (sdk >= 28) {
        return TextParams(Api28Helper.textMetricsParams(this))
    }
    // The TextPaint copy constructor copies the view's paint, so later changes to the view's paint
    // do not affect these params.
    val paint = TextPaint(this.paint)
    var isRtl = false
    var breakStrategy: Int
    var hyphenationFrequency: Int
    // These are starting values: 1 and 1 on API 23 and later, 0 and 0 before that. On API 23 and
    // later they are replaced right after by the view's own settings.
    if (sdk >= 23) {
        breakStrategy = 1
        hyphenationFrequency = 1
    } else {
        breakStrategy = 0
        hyphenationFrequency = 0
    }
    var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR

    if (sdk >= 23) {
        breakStrategy = Api23Helper.breakStrategy(this)
        hyphenationFrequency = Api23Helper.hyphenationFrequency(this)
    }

    // Password fields always use LTR, whatever the view's direction settings.
    if (transformationMethod is PasswordTransformationMethod) {
        textDir = TextDirectionHeuristics.LTR
    } else if (sdk >= 28 && (inputType and 0xF) == 3) {
        // Number input: follow the direction of the locale's digits.
        val directionality = Character.getDirectionality(
            Api28Helper.digitStrings(Api24Helper.decimalFormatSymbols(textLocale))[0].codePointAt(0)
        )
        textDir = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        ) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    } else {
        // The RTL layout direction matters only when textDirection matches none of the listed
        // constants. In that case it switches the default to FIRSTSTRONG_RTL.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            isRtl = true
        }
        when (textDirection) {
            View.TEXT_DIRECTION_ANY_RTL -> textDir = TextDirectionHeuristics.ANYRTL_LTR
            View.TEXT_DIRECTION_LTR -> textDir = TextDirectionHeuristics.LTR
            View.TEXT_DIRECTION_RTL -> textDir = TextDirectionHeuristics.RTL
            View.TEXT_DIRECTION_LOCALE -> textDir = TextDirectionHeuristics.LOCALE
            // FIRST_STRONG_LTR keeps the initial FIRSTSTRONG_LTR.
            View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
            View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> {
                if (isRtl) {
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
    }
    // Builds androidx PrecomputedTextCompat.Params from the copied paint and the chosen direction,
    // break strategy and hyphenation frequency.
    return androidx.core.text.PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
}

/** Maps the key event's action: 2 for down, 1 for up, 0 otherwise. */
fun KeyEvent.keyActionType(): Int = when (action) {
    // ACTION_MULTIPLE and any other action map to 0.
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}

/**
 * Maps the node's layout state to a flag; an idle node takes its parent's value.
 */
fun TreeNode.isLayoutNodeVisible(): Boolean {
    // States are matched by ordinal: 0 and 2 give false, 1 and 3 give true, and 4 defers to the
    // parent.
    return when (EnumOrdinals.ordinalOf(this.layoutDelegate.layoutState)) {
        0 -> false
        1 -> true
        2 -> false
        3 -> true
        4 -> {
            // The recursion climbs until it reaches an ancestor that is not in the idle state. An
            // idle node with no parent throws IllegalArgumentException.
            val parent = parent() ?: throw IllegalArgumentException("no parent for idle node")
            parent.isLayoutNodeVisible()
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Finds the metadata table in the font data and returns a reader set on its root table.
 */
@Throws(IOException::class)
fun MappedByteBuffer.readMetadataBox(): MetadataTable {
    // Reads through a duplicate, so this buffer's position and byte order stay as they were.
    // Header fields are read big-endian.
    val duplicate = this.duplicate()
    duplicate.order(ByteOrder.BIG_ENDIAN)
    (duplicate as Buffer).position(duplicate.position() + 4)
    // Read table count.
    val count = duplicate.getShort().toInt() and 0xFFFF

    // Cannot read more than 100 tables.
    if (count > 100) {
        // The table count is read as an unsigned 16-bit value after 4 header bytes are skipped.
        // More than 100 tables is rejected.
        throw IOException("Cannot read metadata.")
    }
    (duplicate as Buffer).position(duplicate.position() + 6)
    // -1 marks "not found". Real offsets are read as unsigned 32-bit values, so they are never
    // negative as a Long.
    var metaOffset = -1L

    // Look up the offset of the wanted table.
    for (i in 0 until count) {
        // Each 16-byte record holds a tag, 4 skipped bytes, an offset and 4 more skipped bytes.
        // The offset is masked so it is read as unsigned.
        val tag = duplicate.getInt()
        (duplicate as Buffer).position(duplicate.position() + 4)
        val offset = duplicate.getInt().toLong() and 0xFFFFFFFFL
        (duplicate as Buffer).position(duplicate.position() + 4)
        // The loop stops at the first record whose tag matches. If no tag matches, metaOffset
        // stays -1 and the code reaches the final exception.
        if (1835365473 == tag) {
            metaOffset = offset
            break
        }
    }

    if (metaOffset != -1L) {
        // The offset is absolute, so the position moves by its distance from the current position.
        // A further 12 bytes are then skipped to reach the entry count.
        val relativeOffset = (metaOffset - duplicate.position()).toInt()
        (duplicate as Buffer).position(duplicate.position() + relativeOffset)
        (duplicate as Buffer).position(duplicate.position() + 12)

        // Read entry count.
        val entries = duplicate.getInt().toLong() and 0xFFFFFFFFL

        // Each 12-byte entry holds a type, an unsigned value offset relative to the table start,
        // and a skipped field. Entries of other types are passed over.
        var i = 0
        while (i < entries) {
            val entryType = duplicate.getInt()
            val valueOffset = duplicate.getInt().toLong() and 0xFFFFFFFFL
            duplicate.getInt()
            if (1164798569 != entryType && 1701669481 != entryType) {
                i++
                continue
            }
            (duplicate as Buffer).position((valueOffset + metaOffset).toInt())
            // From here on the matched value is read little-endian, unlike the header.
            val metadata = MetadataTable()
            duplicate.order(ByteOrder.LITTLE_ENDIAN)
            // The int at the value start is a relative offset to the root table. The table's first
            // int, subtracted from the table position, gives the vtable start, and the short
            // stored there gives its size.
            val rootOffset = duplicate.getInt(duplicate.position())
            val tablePosition = duplicate.position() + rootOffset
            metadata.buffer = duplicate
            metadata.tablePosition = tablePosition
            metadata.vtableStart = tablePosition - duplicate.getInt(tablePosition)
            metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(metadata.vtableStart).toInt()
            return metadata
        }
    }

    // Reached when the table or a matching entry is missing.
    throw IOException("Cannot read metadata.")
}

/**
 * Remembers a [DualSlotState] built from the given values; unset ones take their defaults.
 */
fun rememberMapConfig(
    target: Target?,
    styleUrl: String?,
    initialZoom: Float,
    enableGestures: Boolean,
    showTilt: Boolean,
    showBearing: Boolean,
    enableRotation: Boolean,
    composer: ComposeContext?,
    changed: Int
): DualSlotState {
    val composer = composer as ComposeContextImpl
    composer.startReplaceGroup(-1900530710)

    // Bits of changed act as a default mask: 2 for styleUrl, 4 for initialZoom, and 0x10 to 0x80
    // for the four flags. Example: changed = 0x06 gives styleUrl "en" and zoom 14.0, while the
    // flags keep their arguments.
    val finalStyleUrl = if ((changed and 2) != 0) "en" else styleUrl
    val zoom = if ((changed and 4) != 0) 14.0f else initialZoom
    val gestures = if ((changed and 0x10) != 0) false else enableGestures
    val tilt = if ((changed and 0x20) != 0) false else showTilt
    val bearing = if ((changed and 0x40) != 0) false else showBearing
    val rotation = if ((changed and 0x80) != 0) false else enableRotation
    composer.startReplaceGroup(1287749757)
    // The state is built only on the first composition. Later calls return the same state even
    // when the arguments change.
    var element = composer.rememberedValue()
    if (element === Remembered.empty) {
        element = DualSlotState(target, finalStyleUrl, zoom, 21.0f, gestures, tilt, bearing, rotation)
        composer.updateRememberedValue(element)
    }
    val state = element as DualSlotState
    composer.endGroup(false)
    composer.endGroup(false)
    return state
}

/** Stores [savedStateOwner] as this view's saved state registry owner tag. */
fun View.setSavedStateOwner(savedStateOwner: SavedStateOwner?) {
    // Stores the owner under the R.id.view_tree_saved_state_registry_owner key. Passing null
    // stores null under that key.
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
}

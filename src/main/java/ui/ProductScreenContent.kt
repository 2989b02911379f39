/*
 * Supplies ColumnScope content for a product screen in one of two modes, fixed by which public
 * constructor is used. Mode 0 draws a title, then a quantity row, a type row and a number pad. All
 * three share one MutableIntState holding the entered quantity. Their callbacks are remembered
 * inside replace groups, so each is created once per composition slot. The quantity lambda is the
 * exception and is rebuilt when value changes. Mode 1 opens a quantity sheet for a DataSource's
 * product. Its ProductQuantityHandler is remembered and rebuilt whenever the source, dismiss
 * callback, context or value change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui

import android.content.Context
import app.checkout.SwitchedFunction0
import color.ColorScheme
import color.ColorSchemeLocal
import color.TextComposables
import color.contentColor
import color.local
import color.Typography
import color.TypographyLocal
import com.quanebex.core.model.marketplace.ProductType
import font.ColorPalette
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.ColumnScope as ColumnScope2
import app.cart.DataSource
import product.ProductActionRouter
import androidx.compose.runtime.MutableIntState as AreaIdState
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.end

/**
 * Fields are stored untyped, and invoke casts them back according to kind. The public constructors
 * pair each kind with matching types.
 */
class ProductScreenContent private constructor(
    private val kind: Int,
    private val content: Any?,
    private val option: Any?,
    private val holder: Any?,
    private val value: Int,
) : Function3<ColumnScope2, Composer, Int, Unit> {
    /**
     * Mode 0: content is the title text, holder is the shared quantity state, and value feeds the
     * quantity lambda.
     */
    constructor(
        content: String,
        option: ProductType,
        value: Int,
        holder: AreaIdState,
    ) : this(0, content, option, holder, value)

    /**
     * Mode 1: option is the dismiss callback, passed both to the handler and to the sheet.
     */
    constructor(
        content: DataSource,
        option: () -> Unit,
        holder: Context,
        value: Int,
    ) : this(1, content, option, holder, value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: ColumnScope2,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Skip when recomposition is not needed
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    val style = (composerImpl.consume(TypographyLocal.local) as Typography).titleMedium
                    val color = (composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).contentColor
                    val fontWeight = ColorPalette.semiBold
                    TextComposables.text(
                        content as String, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 196608, 0, 65498,
                    )

                    // Each startReplaceGroup is closed by end(false) before the next group opens.
                    // This keeps remembered values attached to the same slots on every
                    // recomposition.
                    composerImpl.startReplaceGroup(1613748254)
                    var rowAction = composerImpl.rememberedValue()
                    val empty = Composers.Empty
                    val quantityState = holder as AreaIdState
                    if (rowAction === empty) {
                        // The three SwitchedFunction0 actions differ only in the int passed with
                        // the shared state. None of them has a key, so each keeps its first
                        // instance for the life of the slot.
                        rowAction = SwitchedFunction0(quantityState, 1)
                        composerImpl.updateRememberedValue(rowAction)
                    }
                    composerImpl.end(false)

                    composerImpl.startReplaceGroup(1613750580)
                    val number = value
                    // Rebuilding the lambda on change gives quantityRow a new function when value
                    // changes. For example, going from 3 to 5 replaces a lambda returning 3 with
                    // one returning 5.
                    val numberChanged = composerImpl.changed(number)
                    var quantity = composerImpl.rememberedValue()
                    if (numberChanged || quantity === empty) {
                        quantity = { number }
                        composerImpl.updateRememberedValue(quantity)
                    }
                    composerImpl.end(false)
                    val type = option as ProductType
                    ProductActionRouter.quantityRow(
                        rowAction as () -> Unit,
                        type,
                        quantity as () -> Int,
                        composerImpl,
                        6,
                    )

                    composerImpl.startReplaceGroup(1613753374)
                    var typeAction = composerImpl.rememberedValue()
                    if (typeAction === empty) {
                        typeAction = SwitchedFunction0(quantityState, 2)
                        composerImpl.updateRememberedValue(typeAction)
                    }
                    composerImpl.end(false)
                    ProductActionRouter.typeRow(typeAction as () -> Unit, type, composerImpl, 6)

                    composerImpl.startReplaceGroup(1613756735)
                    var onDigit = composerImpl.rememberedValue()
                    // onDigit is remembered once, but it reads quantityState when called, so it
                    // always extends the current value. For example, 12 plus digit 7 gives "127",
                    // which becomes 127. If the text exceeds Int range, such as 2147483647 plus
                    // digit 1, toIntOrNull returns null and the quantity resets to 0.
                    if (onDigit === empty) {
                        // Appends the entered digit to the current quantity
                        onDigit = { digit: Int ->
                            quantityState.intValue = "${quantityState.intValue}$digit".toIntOrNull() ?: 0
                        }
                        composerImpl.updateRememberedValue(onDigit)
                    }
                    composerImpl.end(false)

                    composerImpl.startReplaceGroup(1613757924)
                    var padAction = composerImpl.rememberedValue()
                    if (padAction === empty) {
                        padAction = SwitchedFunction0(quantityState, 3)
                        composerImpl.updateRememberedValue(padAction)
                    }
                    composerImpl.end(false)
                    ProductActionRouter.numberPad(
                        54,
                        composerImpl,
                        padAction as () -> Unit,
                        onDigit as (Int) -> Unit,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // source.product is read on each recomposition, so the sheet shows the
                    // product's current title, type and limit.
                    val source = content as DataSource
                    val selectedType = source.product.selectedType
                    val product = source.product
                    val title = product.title
                    val productLimit = product.productLimit
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1322254978)
                    // source and context are compared by instance. onDismiss and value are
                    // compared with changed.
                    val sourceChanged = composerImpl.changedInstance(source)
                    val onDismiss = option as () -> Unit
                    // The non-short-circuit or runs every changed call on each pass, so each
                    // comparison is recorded even when an earlier one already reports a change.
                    val dismissChanged = sourceChanged or composerImpl.changed(onDismiss)
                    val context = holder as Context
                    val contextChanged = dismissChanged or composerImpl.changedInstance(context)
                    val number = value
                    val invalid = contextChanged or composerImpl.changed(number)
                    var handler = composerImpl.rememberedValue()
                    if (invalid || handler === Composers.Empty) {
                        handler = ProductQuantityHandler(source, onDismiss, context, number)
                        composerImpl.updateRememberedValue(handler)
                    }
                    composerImpl.end(false)
                    // The remembered handler receives the chosen quantity, and the same dismiss
                    // callback is passed a second time for the sheet itself.
                    ProductActionRouter.quantitySheet(
                        selectedType,
                        title,
                        productLimit,
                        handler as (Int) -> Unit,
                        option as () -> Unit,
                        composerImpl,
                        0,
                    )
                }
            }
        }
    }
}

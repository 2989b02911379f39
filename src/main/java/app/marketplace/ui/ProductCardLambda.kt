/*
 * Supplies composable bodies for rounded surfaces, picked by kind: kind 0 lays out a product row,
 * while kind 1 and any other kind wrap caller content in a RoundedSurface. Each body takes its
 * composer and change flags from the second and third arguments. It skips itself when the flags
 * and the composer allow, and otherwise emits children whose inner content is remembered through
 * ComposableLambdas.rememberLambda. The product field holds a Product2 for kind 0 and the caller's
 * content lambda otherwise, so the constructor used must match the kind.
 */
package app.marketplace.ui

import app.loader.StoreComposeHelpers
import app.marketplace.ordertime.SelectedDaysContent
import app.payment.ui.ProductDetailsRenderer
import app.ui5.OptionalContentSlot
import app.uiutil.UiHelpers
import com.quanebex.core.model.marketplace.Product2
import layout.RowScope
import runtime.Composer
import runtime.ComposerImpl
import store.map.ComposableLambda
import store.map.ComposableLambdas
import ui.EmptyModifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/** Composable content lambdas; [kind] selects which body runs. */
class ProductCardLambda : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixed at construction; the secondary constructor always sets 0, while the primary one takes
     * any value.
     */
    val kind: Int
    val endContentPadding: Float
    /**
     * Holds a Product2 for kind 0, a ComposableLambda expected by kind 1, and a Function2 for
     * other kinds; each branch casts it to its own type.
     */
    val product: Any

    /**
     * Stores the content lambda in product, so pair it with kind 1 or above.
     */
    constructor(endContentPadding: Float, content: Function2<*, *, *>, kind: Int) {
        this.kind = kind
        this.endContentPadding = endContentPadding
        this.product = content
    }

    constructor(product: Product2, padding: Float) {
        this.kind = 0
        this.product = product
        this.endContentPadding = padding
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 ->
                run {
                    val rowScope = p1 as RowScope
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    // Skip the group when the inputs are unchanged and the composer allows skipping.
                    val dirty = if ((flags and 6) == 0) flags or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2) else flags
                    // Worked case: flags 16 with an unchanged rowScope give dirty 16 or 2 = 18,
                    // and 18 and 0x13 is 18, so the group skips. A changed rowScope ORs in 4
                    // instead, giving 20, which fails the test and recomposes. Flags that already
                    // carry bit 2 or 4 are used as they are.
                    if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val modifier = EmptyModifier.instance
                        // The two children take weights 0.35 and 0.65 of the row, so the info
                        // section gets about a third of the width and the surface gets the rest.
                        UiHelpers.ProductInfoSection(
                            rowScope.weight(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.35f, true),
                            product as Product2, false, 0L, composer, 0, 12)
                        // endContentPadding reaches this surface only through its modifier chain;
                        // the surface's own second argument stays 0.
                        StoreComposeHelpers.RoundedSurface(
                            rowScope.weight(
                                androidx.compose.foundation.layout.c_2.b(
                                    androidx.compose.foundation.layout.a_2.g(modifier, 1), 0.0f, endContentPadding, 1),
                                0.65f, true),
                            0.0f,
                            null,
                            ComposableLambdas.rememberLambda(-41332179, ProductDetailsRenderer(product as Product2, 4), composer),
                            composer, 3072, 6)
                    }
                }

            1 ->
                run {
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    // Skips only when bit 1 of flags is clear, bit 16 is set and the composer is
                    // skipping; for example, flags 16 skips and 17 does not.
                    if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val content = ComposableLambdas.rememberLambda(
                            634224646, SelectedDaysContent(product as ComposableLambda, 2), composer)
                        // Unlike kind 0, endContentPadding is passed straight as the surface's
                        // second argument.
                        StoreComposeHelpers.RoundedSurface(null, endContentPadding, null, content, composer, 3072, 5)
                    }
                }

            else ->
                run {
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // Same as kind 1, except that the content is wrapped in
                        // OptionalContentSlot around a plain Function2.
                        val content = ComposableLambdas.rememberLambda(
                            1515127567, OptionalContentSlot(product as Function2<*, *, *>, 1), composer)
                        StoreComposeHelpers.RoundedSurface(null, endContentPadding, null, content, composer, 3072, 5)
                    }
                }
        }
    }
}

/*
 * Draws one of two parts of a product card, chosen by variant, as a three-argument function. The
 * second argument is the composer and the third is the changed flags. Both branches first test
 * those flags; when the skip test passes they call M on the composer and draw nothing. Otherwise
 * variant 0 emits the service name and a price line, with styles and color read from the composer,
 * and any other variant passes an ItemContentRenderer to ComparisonsKt.i. Every path returns Unit.
 */
package app.payment.ui

import T.E1_2
import T.K1_2
import T.L1_2
import T.t_2
import T.v_2
import W.M
import W.l
import W.o_2
import W.s_2
import W.y
import T.f
import T.j
import T.k
import com.quanebex.core.model.marketplace.ProductType
import comparisons.ComparisonsKt
import app.ui.theme2.ActiveColorTokens

/**
 * Composable content of a product card; [variant] 0 draws the column with name and price,
 * any other value draws the card body.
 */
class ProductCardContent(val product: ProductType, val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = p2 as o_2
                // The mask 0x11 keeps bits 0 and 4, and the result equals 16 only when bit 4 is
                // set and bit 0 is clear: changed 16 reaches the y() check, while 17 masks to 17
                // and always draws.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    val product = this.product
                    val serviceName = product.serviceName
                    val typographyLocal = L1_2.a
                    val composerImpl = composer as s_2
                    val titleStyle = (composerImpl.l(typographyLocal) as K1_2).j
                    val textColor = (composerImpl.l(v_2.a) as t_2).f
                    E1_2.b(
                        serviceName, androidx.compose.foundation.layout.c_2.f(j0.o_2.a, 0, 25), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528
                    )
                    // Price and currency are joined by one space, so a price of 4.99 with currency
                    // EUR is shown as 4.99 EUR, in the accent color and the second typography
                    // style.
                    val priceText = "${product.price} ${product.currency}"
                    val priceStyle = (composerImpl.l(typographyLocal) as K1_2).k
                    ComparisonsKt.p(priceText, null, ActiveColorTokens.accent, priceStyle, composer, 0, 2)
                }
                return Unit
            }
            else -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    // The body is an ItemContentRenderer of kind 2 for the same product.
                    ComparisonsKt.i(e0.e_2.e(-424965940, ItemContentRenderer(this.product, 2), composer), composer, 6)
                }
                return Unit
            }
        }
    }
}

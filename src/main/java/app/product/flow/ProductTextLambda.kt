/*
 * Draws a text string in one of two ways chosen by kind. Kind 0 creates a box node filling its
 * space, using the same node setup steps as the panel row. It then places the text at alignment e,
 * with a style that M_2.a builds from typography j and H7.b_2.x(25), and with the scheme's f
 * color. Kind 1 draws the text alone in the muted color, with no modifier or style.
 */
package app.product.flow

import G0.H_2

import R0.M_2

import T.E1_2
import T.K1_2
import T.L1_2

import W.i1_2
import W.s0_2

import app.ui.theme2.ActiveColorTokens

import q0.J_2

import T.f
import T.j
import W.*

class ProductTextLambda(
    val text: String,
    val kind: Int,
) : Function2<W.o_2, Int, Unit> {

    override fun invoke(composer: W.o_2, changed: Int) {
        when (kind) {
            0 -> {
                // Drawing is skipped only when changed masked with 3 equals 2 and y() is true. For
                // example, changed = 2 may skip, while changed = 0 always draws.
                if ((changed and 3) == 2 && (composer as W.s_2).y()) {
                    composer.M()
                } else {
                    val modifier = j0.o_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // The box measure policy uses alignment a and false.
                    val measurePolicy: H_2 = D.p_2.e(j0.b_2.a, false)
                    val composerImpl = composer as W.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: s0_2 = composerImpl.n()
                    val materialized: j0.r = j0.a_2.d(composer, fillMaxSize)
                    // Creates or reuses the layout node and applies its measure policy, locals and modifier.
                    I0.l_2.o.javaClass
                    val constructor: I0.j_2 = I0.k_2.b
                    // This call is paired with the q(true) after the text, so the text is emitted
                    // between the two calls.
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.f0()
                    }
                    W.e_2.I(composer, measurePolicy, I0.k_2.f)
                    W.e_2.I(composer, localMap, I0.k_2.e)
                    val setCompositeKeyHash: I0.i = I0.k_2.g
                    // J_2.w runs only when O is true or when the value H() returns differs from
                    // the P read earlier.
                    if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                        J_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.e_2.I(composer, materialized, I0.k_2.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val typographyLocal: i1_2 = L1_2.a
                    val styleComposer = composer as W.s_2
                    // The style keeps typography j and replaces only the third argument with
                    // H7.b_2.x(25).
                    val style = M_2.a(
                        (styleComposer.l(typographyLocal) as K1_2).j, 0L, H7.b_2.x(25), null, null, 0L, 0, 0L, null, null,
                        16777213,
                    )
                    val color = (styleComposer.l(T.v_2.a) as T.t_2).f
                    // The text modifier comes from the box scope with alignment e.
                    val textModifier: j0.r = boxScope.a(modifier, j0.b_2.e)
                    E1_2.b(
                        text, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65528,
                    )
                    composerImpl.q(true)
                }
            }
            else -> {
                // This branch uses the same mask test as kind 0.
                if ((changed and 3) == 2 && (composer as W.s_2).y()) {
                    composer.M()
                } else {
                    val color = ActiveColorTokens.mutedText
                    // Unlike kind 0, no modifier and no style are passed here.
                    E1_2.b(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        384, 0, 131066,
                    )
                }
            }
        }
    }
}

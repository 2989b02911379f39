/*
 * Draws a product's install status row, using one class for two roles chosen by kind. Kind 1 calls
 * MyRow with 8f and 12f padding and passes a new ProductContentLambda of kind 0 as its content,
 * carrying the same installed flag. Kind 0 shows a checked icon only when installed is true,
 * followed by a label whose text switches between the installed and install strings.
 */
package app.product.flow

import D.t0_2

import R0.M_2

import T.E1_2
import T.K1_2
import T.K_2
import T.L1_2

import app.layouts.MyRow

import app.ui.theme2.ActiveColorTokens

import com.quanebex.gasable.R

import comparisons.ComparisonsKt

import D.a
import T.f
import T.k
import W.*

class ProductContentLambda(
    val kind: Int,
    val installed: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {

    // Both branches first test the change mask and call only M() instead of drawing when it
    // matches.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val rowScope = scope as t0_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                // If changed has no bits in 6, g(rowScope) adds 4 or 2, and drawing is skipped
                // only when the result masked with 0x13 equals 18 and y() is true. For changed = 0
                // with g false, the result is 2, so the row is drawn.
                if ((((if ((changed and 6) == 0) changed or (if ((composer as W.s_2).g(rowScope)) 4 else 2) else changed) and 0x13) == 18) &&
                    (composer as W.s_2).y()
                ) {
                    composer.M()
                } else {
                    val composerImpl = composer as W.s_2
                    // This S is matched by the q(false) below whether or not the icon is drawn.
                    composerImpl.S(2079550740)
                    val modifier = j0.o_2.a
                    val installed = this.installed
                    if (installed) {
                        K_2.a(
                            ComparisonsKt.p0(R.drawable.checked_sign, composerImpl, 0), "",
                            androidx.compose.foundation.layout.c_2.i(modifier, 18f), ActiveColorTokens.checkedTint,
                            composerImpl, 432, 0,
                        )
                    }
                    composerImpl.q(false)
                    // For example, installed = false picks R.string.product_install, and no icon
                    // comes before it.
                    val label = N2.s_2.P(
                        composerImpl,
                        if (installed) R.string.product_installed else R.string.product_install,
                    )
                    val style = (composerImpl.l(L1_2.a) as K1_2).k
                    val color = (composerImpl.l(T.v_2.a) as T.t_2).f
                    // The label modifier comes from rowScope, so this branch depends on being
                    // given the row scope it casts.
                    E1_2.b(
                        label, rowScope.a(modifier, 1.0f, true), color, 0L, null, null, null, 0L, null, c1.i(3), 0L, 0, false,
                        1, 0, null, style, composerImpl, 0, 3072, 56824,
                    )
                }
            }
            else -> {
                val columnScope = scope as D.w_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as W.s_2).y()) {
                    composer.M()
                } else {
                    // The kind 0 lambda is wrapped under key -1149327862, and installed is copied
                    // into it, so the inner row shows the value this object was created with.
                    MyRow(
                        androidx.compose.foundation.layout.a_2.k(j0.o_2.a, 8f, 12f), 0.0f, j0.b_2.k,
                        e0.e_2.e(-1149327862, ProductContentLambda(0, installed), composer), composer, 3456, 2,
                    )
                }
            }
        }
    }
}

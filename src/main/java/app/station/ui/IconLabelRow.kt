/*
 * Draws one row entry. When icon is non-null it emits that resource at size 18, tinted with field
 * a of the v_2.a local. It then always emits label through E1_2.b in the given color, using style
 * k of the L1_2.a local.
 */
package app.station.ui

import D.t0_2
import T.E1_2
import T.K1_2
import T.L1_2
import T.t_2
import T.v_2
import W.o_2
import W.s_2
import W.M
import W.S
import W.l
import W.q
import W.y
import T.a
import T.k
import androidx.compose.foundation.layout.c_2
import comparisons.ComparisonsKt

/**
 * Row content with an optional icon followed by a label in the given color.
 */
class IconLabelRow(val icon: Int?, val label: String, val color: Long) : Function3<t0_2, o_2, Int, Unit> {

    override fun invoke(rowScope: t0_2, composer: o_2, changed: Int) {
        // With changed = 0x10 the mask gives 16 and y() decides the branch; with 0x11 or 0x01 the
        // mask differs from 16, so the row is always drawn.
        if ((changed and 0x11) == 16 && (composer as s_2).y()) {
            (composer as s_2).M()
        } else {
            val composerImpl = composer as s_2
            composerImpl.S(1584909934)
            val iconRes = icon
            if (iconRes != null) {
                ComparisonsKt.k(
                    c_2.i(j0.o_2.a, 18f), iconRes,
                    (composerImpl.l(v_2.a) as t_2).a, null, composerImpl, 6, 8
                )
            }
            composerImpl.q(false)
            val style = (composerImpl.l(L1_2.a) as K1_2).k
            E1_2.b(
                label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composerImpl, 0, 0, 65530
            )
        }
    }
}

/*
 * Acts as one three-argument callback whose branch is picked by kind. Each branch casts its first
 * two arguments, reads change bits from the third, and then either skips or draws value. Kinds 0
 * and 4 hand value and a drawable resource to ComparisonsKt.s. Kinds 1, 2, 3 and any other number
 * pass value as text to E1_2.b, with a colour and style read through the composer.
 */
package app.store.card

import D.t0_2
import D.w_2
import T.E1_2
import T.K1_2
import T.L1_2
import T.t_2
import T.v_2
import W.o_2
import W.s_2
import W.M
import W.l
import W.y
import T.f
import T.j
import T.k
import T.m
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import com.quanebex.gasable.R
import comparisons.ComparisonsKt
import kotlin.jvm.functions.Function3

/**
 * Content lambdas of the store card; [kind] selects which content is drawn
 * for [value].
 */
class StoreCardContentLambda(
    @JvmField val value: String?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the receiver, p2 the composer and p3 a Number of change bits; a wrong type for the
     * chosen branch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Kinds 0 to 4 each have a branch; any other value, negative ones included, falls through
        // to else.
        when (kind) {
            0 -> {
                val _unit = p1 as t0_2
                val c = p2 as o_2
                // Only bits 0x01 and 0x10 are tested: ch = 0x10 gives 0x10 and allows skipping,
                // while 0x11 or 0 do not, so the content is drawn.
                val ch = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((ch and 0x11) == 0x10 && (c as s_2).y()) {
                    c.M()
                    return
                }
                val mod = c_2.e(c_2.d(j0.o_2.a, 1.0f), 200f)
                // value may be null here, unlike in the text branches, and is passed on as it
                // stands together with R.drawable.logo.
                ComparisonsKt.s(
                    value,
                    mod,
                    R.drawable.logo,
                    null,
                    null,
                    null,
                    c,
                    48,
                    56,
                )
            }
            1 -> {
                val _unit = p1 as t0_2
                val c = p2 as o_2
                val ch = (p3 as Number).toInt()
                if ((ch and 0x11) == 0x10 && (c as s_2).y()) {
                    c.M()
                    return
                }
                val colorsLocal = v_2.a
                val composerImpl = c as s_2
                // The text colour is field f of the colours read from v_2.a, and the style is
                // field m of the typography read from L1_2.a.
                val color = (composerImpl.l(colorsLocal) as t_2).f
                val style = (composerImpl.l(L1_2.a) as K1_2).m
                // value!! throws NullPointerException when value is null, as do the branches for
                // kinds 2, 3 and else.
                E1_2.b(
                    value!!, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c,
                    0, 0, 65530,
                )
            }
            2 -> {
                // Only this branch casts its receiver to b_2; kinds 0, 1 and 3 expect t0_2, and
                // the rest expect w_2.
                val _unit = p1 as b_2
                val c = p2 as o_2
                val ch = (p3 as Number).toInt()
                if ((ch and 0x11) == 0x10 && (c as s_2).y()) {
                    c.M()
                    return
                }
                val colorsLocal = v_2.a
                val composerImpl = c as s_2
                val color = (composerImpl.l(colorsLocal) as t_2).f
                val style = (composerImpl.l(L1_2.a) as K1_2).j
                // Unlike kind 1, this text gets a modifier built with 16f and 8f on top of a_2.o,
                // and it uses style field j instead of m.
                val mod = a_2.k(a_2.o(j0.o_2.a, 1), 16f, 8f)
                E1_2.b(
                    value!!, mod, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c,
                    48, 0, 65528,
                )
            }
            3 -> {
                val _unit = p1 as t0_2
                val c = p2 as o_2
                val ch = (p3 as Number).toInt()
                if ((ch and 0x11) == 0x10 && (c as s_2).y()) {
                    c.M()
                    return
                }
                // Kind 3 draws two texts in order: the selected_time label in colour j, then value
                // in colour f, both in style field k.
                val label = N2.s_2.P(c, R.string.selected_time)
                val typographyLocal = L1_2.a
                val composerImpl = c as s_2
                val labelStyle = (composerImpl.l(typographyLocal) as K1_2).k
                val colorsLocal = v_2.a
                E1_2.b(
                    label, null, (composerImpl.l(colorsLocal) as t_2).j, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, c, 0, 0, 65530,
                )
                val style = (composerImpl.l(typographyLocal) as K1_2).k
                val color = (composerImpl.l(colorsLocal) as t_2).f
                E1_2.b(
                    value!!, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c,
                    0, 0, 65530,
                )
            }
            4 -> {
                val _unit = p1 as w_2
                val c = p2 as o_2
                val ch = (p3 as Number).toInt()
                if ((ch and 0x11) == 0x10 && (c as s_2).y()) {
                    c.M()
                    return
                }
                // A null value becomes an empty string, so kind 4 never throws on null; an empty
                // string also replaces null as the fourth argument.
                ComparisonsKt.s(
                    value ?: "",
                    a_2.j(c_2.c, 8f),
                    R.drawable.gasable_logo,
                    "",
                    null,
                    null,
                    c,
                    3120,
                    48,
                )
            }
            else -> {
                val _unit = p1 as w_2
                val c = p2 as o_2
                val ch = (p3 as Number).toInt()
                if ((ch and 0x11) == 0x10 && (c as s_2).y()) {
                    c.M()
                    return
                }
                val typographyLocal = L1_2.a
                val composerImpl = c as s_2
                val style = (composerImpl.l(typographyLocal) as K1_2).k
                val color = (composerImpl.l(v_2.a) as t_2).f
                // The else branch draws value with style k and colour f, padded by a modifier
                // built with 16f and 12f from j0.o_2.a.
                val mod = a_2.k(j0.o_2.a, 16f, 12f)
                E1_2.b(
                    value!!, mod, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c,
                    0, 0, 65528,
                )
            }
        }
    }
}

package app.station.ui

import D.p_2
import I0.k_2
import W.n_2
import W.o_2
import W.s_2
import W.*
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.quanebex.core.model.marketplace.PowerSource
import app.loader.MySurfaceColumn
import handlers.DefaultHandler
import q0.J_2
import q0.u_2

/**
 * Box holding the power source surface; clickable only when [onClick] is set.
 */
class PowerSourceSection(
    val onClick: Function0<*>?, val source: PowerSource,
    val enabled: Boolean, val onDetails: Function0<*>
) : Function2<o_2, Int, Unit> {

    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as s_2).y()) {
            (composer as s_2).M()
        } else {
            val modifier = j0.o_2.a
            val fillMaxSize = c_2.c
            val click = onClick
            // A null onClick leaves the plain c_2.c modifier, so the box gets no click handling at
            // all rather than a no-op one.
            val base = if (click != null) f_2.b(fillMaxSize, false, null, click, 7) else fillMaxSize
            val padding = 16f
            // The box takes padding 16 in the a_2.l call and 64 in the last slot of a_2.n, where
            // the surface below takes 16 in that slot.
            val boxModifier = a_2.n(a_2.l(base, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 64f, 7)
            val measurePolicy = p_2.e(j0.b_2.a, false)
            val composerImpl = composer as s_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = j0.a_2.d(composer, boxModifier)
            val nodeFactory = k_2.b
            // Emit the Box layout node
            composerImpl.W()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.f0()
            }
            W.e_2.I(composer, measurePolicy, k_2.f)
            W.e_2.I(composer, localMap, k_2.e)
            val setCompositeKeyHash = k_2.g
            // The key hash is written on the O path, and otherwise only when H() no longer matches
            // it.
            if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                J_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            W.e_2.I(composer, materialized, k_2.d)
            val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(c_2.d(modifier, 1.0f), j0.b_2.i)
            val surfaceModifier = a_2.n(a_2.l(modifier, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
            val contentColor = u_2.d
            val elevation = 8f
            composerImpl.S(-284548924)
            var remembered = composerImpl.H()
            // No inputs are compared here, so the DefaultHandler(1) made on the first pass is
            // reused for every later call.
            if (remembered === n_2.a) {
                remembered = DefaultHandler(1)
                composerImpl.c0(remembered)
            }
            val surfaceClick = remembered as Function0<*>
            composerImpl.q(false)
            MySurfaceColumn(
                surfaceModifier, alignedModifier, elevation, null, contentColor, 0.0f, null, surfaceClick,
                e0.e_2.e(1953178831, StationContent(source, click, enabled, onDetails, 0), composer), composer,
                113271174
            )
            composerImpl.q(true)
        }
    }
}

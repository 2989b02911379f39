/*
 * Draws a store's status column: the rating through ComparisonsKt.C, an open or closed label, and,
 * only when hours is non-null, a line with the next closing or opening time. Both texts use
 * typography style k, recoloured from ActiveColorTokens.
 */
package app.store.card

import D.w_2
import R0.M_2
import T.E1_2
import T.K1_2
import T.L1_2
import W.o_2
import W.s_2
import W.M
import W.S
import W.l
import W.q
import W.y
import T.k
import androidx.compose.foundation.layout.c_2
import app.ui.theme2.ActiveColorTokens
import com.quanebex.core.model.orders.WorkTime
import com.quanebex.gasable.R
import comparisons.ComparisonsKt
import kotlin.jvm.functions.Function3

/**
 * Column content of a store card: the rating, whether the store is open and,
 * when working hours are known, the next closing or opening time.
 */
class StoreStatusColumn(
    @JvmField val rating: Double,
    @JvmField val isOpen: Boolean,
    @JvmField val hours: WorkTime?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 must be a w_2 receiver, p2 the composer and p3 a Number of change bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val _unit = p1 as w_2
        val c = p2 as o_2
        // With ch = 0x10 the composer may skip; with 0x11 or 0 the whole column is redrawn.
        val ch = (p3 as Number).toInt()
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((ch and 0x11) == 0x10 && (c as s_2).y()) {
            c.M()
            return
        }
        ComparisonsKt.C(rating, c, 0)
        val composer = c as s_2
        val statusText: String
        if (isOpen) {
            // Each branch wraps its string lookup in S with its own key and a matching q(false),
            // so the calls stay paired whichever branch runs.
            composer.S(-1302541463)
            statusText = N2.s_2.P(composer, R.string.store_open)
            composer.q(false)
        } else {
            composer.S(-1302539605)
            statusText = N2.s_2.P(composer, R.string.store_closed)
            composer.q(false)
        }
        val typographyLocal = L1_2.a
        // statusStyle combines typography style k with ActiveColorTokens.statusColor through
        // M_2.a; hoursStyle does the same with hoursColor.
        val statusStyle = M_2.a(
            (composer.l(typographyLocal) as K1_2).k,
            ActiveColorTokens.statusColor,
            0L, null, null, 0L, 0, 0L, null, null, 16777214,
        )
        val modifier = j0.o_2.a
        E1_2.b(
            statusText, c_2.d(modifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, statusStyle, c, 48, 0, 65532,
        )
        // Without hours, only the rating and the status text are drawn.
        if (hours != null) {
            val hoursText: String
            if (isOpen) {
                composer.S(-708027359)
                // An open store shows the close-at label, a space and the close time; a closed one
                // shows the open-at label, the day name and the open time, joined by spaces.
                hoursText = N2.s_2.P(composer, R.string.store_close_at) + " " + hours.getCloseTime()
                composer.q(false)
            } else {
                composer.S(-708024561)
                hoursText = N2.s_2.P(composer, R.string.store_open_at) +
                        " " + hours.dayName() + " " + hours.getOpenTime()
                composer.q(false)
            }
            val hoursStyle = M_2.a(
                (composer.l(typographyLocal) as K1_2).k,
                ActiveColorTokens.hoursColor,
                0L, null, null, 0L, 0, 0L, null, null, 16777214,
            )
            E1_2.b(
                hoursText, c_2.d(modifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, hoursStyle, c, 48, 0, 65532,
            )
        }
    }
}

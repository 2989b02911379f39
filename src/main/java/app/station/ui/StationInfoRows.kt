/*
 * Fills a row with a power source's summary, chosen by variant. Variant 0 shows the distance,
 * formatted into store_distance_km, as a label with no icon, followed by the station_new label
 * with a star icon. Every other variant shows a star icon of size 20 and then the rating text.
 * Both branches take their colours from fields of the v_2.a local.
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
import T.f
import T.j
import androidx.compose.foundation.layout.c_2
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.gasable.R
import comparisons.ComparisonsKt
import labels.Labels
import resources.StringResources as ComposeResources

/**
 * Row content for a power source: variant 0 shows the distance and a "new" label,
 * any other variant shows a star icon with the rating.
 */
class StationInfoRows(val source: PowerSource, val variant: Int) : Function3<t0_2, o_2, Int, Unit> {

    override fun invoke(rowScope: t0_2, composer: o_2, changed: Int) {
        val powerSource = source
        when (variant) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    (composer as s_2).M()
                } else {
                    // distance is the only format argument, passed in a one-element array.
                    val distanceText = ComposeResources.stringResourceFormatted(
                        R.string.store_distance_km, arrayOf<Any?>(powerSource.distance), composer
                    )
                    val colorSchemeLocal = v_2.a
                    val composerImpl = composer as s_2
                    Labels.IconLabel(distanceText, null, (composerImpl.l(colorSchemeLocal) as t_2).f, composer, 0, 2)
                    // This label is shown for every source in variant 0, whatever its rating.
                    Labels.IconLabel(
                        ComposeResources.stringResource(composer, R.string.station_new),
                        R.drawable.ic_baseline_star_24, (composerImpl.l(colorSchemeLocal) as t_2).a, composer, 0, 0
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    (composer as s_2).M()
                } else {
                    val colorSchemeLocal = v_2.a
                    val composerImpl = composer as s_2
                    val tint = (composerImpl.l(colorSchemeLocal) as t_2).a
                    ComparisonsKt.k(
                        c_2.i(j0.o_2.a, 20f),
                        R.drawable.ic_baseline_star_24, tint, null, composer, 6, 8
                    )
                    // The S and q(false) pair brackets the rating choice, whose else branch makes
                    // a composer call only on some passes.
                    composerImpl.S(-653538346)
                    // A rating of 4.5 shows as "4.5"; 0.0 or any negative value shows the
                    // station_new text instead.
                    val ratingText = if (powerSource.rating > 0.0) powerSource.rating.toString()
                    else ComposeResources.stringResource(composerImpl, R.string.station_new)
                    composerImpl.q(false)
                    E1_2.b(
                        ratingText, null, (composerImpl.l(colorSchemeLocal) as t_2).a, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, (composerImpl.l(L1_2.a) as K1_2).j, composerImpl, 0, 0, 65530
                    )
                }
            }
        }
    }
}

/*
 * Shared restart block for two screens: kind 2 runs MapScreen again and kind 3 runs
 * ProductDetailsContent again. Each reads seven captured values back from a positional array in
 * constructor order. Both pass the same flags, the stored changed value with its lowest bit set,
 * through W.e_2.P.
 */
package W4

import androidx.compose.runtime.Composer

/** Restart blocks: of AppUtils.MapScreen (kind 2) and of ProductDetailsContent (kind 3). */
class c_2 private constructor(
    private val kind: Int,
    private val captures: Array<Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 2's constructor; the array order is the argument order MapScreen receives.
     */
    constructor(
        mapState: l5.b_2,
        showLoading: () -> Boolean,
        locationEnabled: () -> Boolean,
        onClose: () -> Unit,
        onRequestLocation: () -> Unit,
        onSearchLocation: () -> Unit,
        onUpdate: (Any?) -> Unit,
        changed: Int,
        kind: Int
    ) : this(kind, arrayOf(mapState, showLoading, locationEnabled, onClose, onRequestLocation, onSearchLocation, onUpdate), changed)

    /**
     * Either constructor accepts any kind, so the kind passed must match the constructor.
     * Otherwise invoke casts the slots for the other screen and fails.
     */
    constructor(
        itemManager: Z3.a_2,
        productsPrice: Function0<*>,
        canContinue: Function0<*>,
        ratings: Function0<*>,
        reviewsFlow: Da.h_2<*>,
        installService: Function0<*>,
        uiEvents: Function1<Any?, Unit>,
        changed: Int,
        kind: Int
    ) : this(kind, arrayOf(itemManager, productsPrice, canContinue, ratings, reviewsFlow, installService, uiEvents), changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        val c = captures
        val flags = W.e_2.P(changed or 1)
        when (kind) {
            2 -> app.util.AppUtils.MapScreen(
                c[0] as l5.b_2, c[1] as () -> Boolean, c[2] as () -> Boolean, c[3] as () -> Unit, c[4] as () -> Unit,
                c[5] as () -> Unit, c[6] as (Any?) -> Unit, composer, flags
            )
            3 -> app.ui6.ProductDetailsContent(
                c[0] as Z3.a_2, c[1] as Function0<*>, c[2] as Function0<*>, c[3] as Function0<*>, c[4] as Da.h_2<*>,
                c[5] as Function0<*>, c[6] as Function1<Any?, Unit>, composer, flags
            )
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}

/*
 * Draws the body of a station column, picking one of four layouts from variant and reading its
 * untyped data, extra, flag and callback fields through casts that must match that layout. Variant
 * 0 is a power source header with info rows and an install or redirect button. Variant 1 is a
 * store card with three action handlers, variant 2 an outlined label that can be marked selected
 * and today, and any other value a header above a pager. The store and label constructors fix
 * variant at 1 and 2, while the general one takes variant from the caller. A mismatch between
 * variant and the field types fails at the cast with ClassCastException.
 */
package app.station.ui

import D.w_2
import T.E1_2
import T.K1_2
import T.L1_2
import T.t_2
import T.v_2
import W.n_2
import W.o_2
import W.s_2
import W.*
import T.*
import app.hilt.ActionThunk
import androidx.compose.foundation.layout.c_2
import buttons.Buttons
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.core.model.orders.Store
import com.quanebex.core.model.orders.WorkTime
import com.quanebex.gasable.R
import app.loader.MyRow
import app.loader.OutlinedSurface
import app.loader.Pager
import d1.k_2
import headers.Headers
import comparisons.ComparisonsKt
import pages.PageContent
import q0.u_2
import resources.ComposeResources
import stores.LabelContent
import stores.StoreActionHandler
import theme.Palette

/**
 * Column content bodies of the station screens; [variant] selects which one is drawn.
 */
class StationContent : Function3<w_2, o_2, Int, Unit> {
    /**
     * Chooses the when branch in invoke; 0, 1 and 2 have their own layouts and every other value
     * falls to the pager branch.
     */
    val variant: Int
    /**
     * Holds a PowerSource, Store, String or pager state depending on variant, and is cast without
     * a check in invoke.
     */
    val data: Any?
    val flag: Boolean
    /**
     * A nullable click action for variant 0, a WorkTime for 1, the selection test for 2, and a
     * Function1 handed to ScreenHeader otherwise.
     */
    val extra: Any?
    val callback: Any?

    constructor(store: Store, useWorkTime: Boolean, workTime: WorkTime, onAction: Function1<*, *>) {
        // Store constructor fixing variant 1; useWorkTime lands in flag and later picks workTime
        // over store.availableAt.
        variant = 1
        data = store
        flag = useWorkTime
        extra = workTime
        callback = onAction
    }

    override fun invoke(columnScope: w_2, composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    (composer as s_2).M()
                } else {
                    val powerSource = data as PowerSource
                    // extra goes in as the header action, so the onClick passed from
                    // PowerSourceSection may be null here.
                    Headers.Header(
                        powerSource.title, 0, 0.0f, 3, false, true, null, null, null, extra as Function0<*>?, null,
                        composer, 196656, 0, 1492
                    )
                    MyRow(
                        null, 16f, null, e0.e_2.e(1479325863, StationInfoRows(powerSource, 0), composer),
                        composer, 3120, 5
                    )
                    // flag true picks powerly_redirect; false picks powerly_install.
                    val label = ComposeResources.stringResource(
                        composer,
                        if (flag) R.string.powerly_redirect
                        else R.string.powerly_install
                    )
                    val iconTint = u_2.d
                    val colorSchemeLocal = v_2.a
                    val textColor = ((composer as s_2).l(colorSchemeLocal) as t_2).f
                    val direction = k_2.Ltr
                    // The button action is callback, cast to a nullable Function0; the label text
                    // uses field f of the v_2.a local.
                    Buttons.IconTextButton(
                        label, c_2.d(j0.o_2.a, 1.0f), textColor, 0.0f,
                        R.drawable.powerly_logo, 32f, iconTint, 0L, true, null, null, 0.0f, direction, null,
                        callback as Function0<*>?, composer, 102432816, 384, 11912
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    (composer as s_2).M()
                } else {
                    val store = data as Store
                    val name = store.name
                    val typographyLocal = L1_2.a
                    val composerImpl = composer as s_2
                    val titleStyle = (composerImpl.l(typographyLocal) as K1_2).g
                    E1_2.b(
                        name, null, (composerImpl.l(v_2.a) as t_2).f, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    val workTime = extra as WorkTime
                    val useWorkTime = flag
                    // With flag true the work time in extra is shown, otherwise store.availableAt;
                    // the store distance is passed either way.
                    ComparisonsKt.D(useWorkTime, if (useWorkTime) workTime else store.availableAt, store.distance, composer, 6)
                    composerImpl.S(1110967176)
                    val onAction = callback as Function1<*, *>
                    // Each handler is rebuilt when g reports a new onAction or i a new store, or
                    // when H() returns the n_2.a sentinel; otherwise the stored one is reused.
                    val routeChanged = composerImpl.g(onAction) or composerImpl.i(store)
                    var routeAction = composerImpl.H()
                    val empty = n_2.a
                    if (routeChanged || routeAction === empty) {
                        // The last argument picks the action: 0 to buy, 1 to call and 2 for the
                        // directions, in the order passed to A below.
                        routeAction = StoreActionHandler(onAction, store, 0)
                        composerImpl.c0(routeAction)
                    }
                    val onRoute = routeAction as Function0<*>
                    composerImpl.q(false)
                    composerImpl.S(1110969346)
                    // Same check as above inside its own S group, so the handler with index 1 is
                    // cached apart from the other two.
                    val callChanged = composerImpl.g(onAction) or composerImpl.i(store)
                    var callAction = composerImpl.H()
                    if (callChanged || callAction === empty) {
                        callAction = StoreActionHandler(onAction, store, 1)
                        composerImpl.c0(callAction)
                    }
                    val onCall = callAction as Function0<*>
                    composerImpl.q(false)
                    composerImpl.S(1110965025)
                    val mapChanged = composerImpl.g(onAction) or composerImpl.i(store)
                    var mapAction = composerImpl.H()
                    if (mapChanged || mapAction === empty) {
                        mapAction = StoreActionHandler(onAction, store, 2)
                        composerImpl.c0(mapAction)
                    }
                    val onMap = mapAction as Function0<*>
                    composerImpl.q(false)
                    ComparisonsKt.A(onRoute, onCall, onMap, composerImpl, 0)
                    ComparisonsKt.B(store.image, composerImpl, 0)
                    val address = store.address
                    // A null address is shown as an empty string, and workTime is passed here
                    // whatever flag is.
                    ComparisonsKt.E(address ?: "", workTime, composerImpl, 0)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    (composer as s_2).M()
                } else {
                    // extra is invoked on each pass, so the border follows the current selection:
                    // true gives Palette.selected, false Palette.unselected, with width 2 either
                    // way.
                    val border = z7.c_2.a(
                        2f,
                        if ((extra as Function0<*>).invoke() as Boolean) Palette.selected else Palette.unselected
                    )
                    val content = e0.e_2.e(-858353497, LabelContent(data as String, 2), composer)
                    OutlinedSurface(
                        null, 0.0f, 0L, null, null, border, null, false, false, false,
                        callback as Function0<*>, content, composer, 0, 48, 991
                    )
                    // The today text is added after the outlined label only when flag is set,
                    // styled with field l of the L1_2.a local.
                    if (flag) {
                        val today = ComposeResources.stringResource(composer, R.string.today)
                        val colorSchemeLocal = v_2.a
                        val composerImpl = composer as s_2
                        E1_2.b(
                            today, null, (composerImpl.l(colorSchemeLocal) as t_2).a, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, (composerImpl.l(L1_2.a) as K1_2).l, composer, 0, 0, 65530
                        )
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    (composer as s_2).M()
                } else {
                    val composerImpl = composer as s_2
                    composerImpl.S(-478210068)
                    // In this branch data is the pager state, extra goes to ScreenHeader, and
                    // callback must be a List for PageContent.
                    val pagerState = data as G.e_2
                    val stateChanged = composerImpl.g(pagerState)
                    var remembered = composerImpl.H()
                    // The ActionThunk is remade only when g reports a different pager state or H()
                    // returns the sentinel.
                    if (stateChanged || remembered === n_2.a) {
                        remembered = ActionThunk(pagerState, 29)
                        composerImpl.c0(remembered)
                    }
                    val headerAction = remembered as Function0<*>
                    composerImpl.q(false)
                    ComposeResources.ScreenHeader(headerAction, extra as Function1<*, *>, flag, composerImpl, 0)
                    val pageContent = e0.e_2.e(
                        -1018728274, PageContent(2, callback as List<*>, pagerState), composerImpl
                    )
                    Pager(
                        pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                        pageContent, composerImpl, 100663296, 3072, 7934
                    )
                }
            }
        }
    }

    /**
     * General constructor, called by PowerSourceSection with variant 0; callers must pass field
     * types that match the branch the variant picks.
     */
    constructor(data: Any?, extra: Function<*>?, flag: Boolean, callback: Any?, variant: Int) {
        this.variant = variant
        this.data = data
        this.extra = extra
        this.flag = flag
        this.callback = callback
    }

    /**
     * Label constructor: fixes variant 2, with isSelected read as the border test and onClick used
     * as the surface action.
     */
    constructor(isSelected: Function0<*>, onClick: Function0<*>, isToday: Boolean, label: String) {
        variant = 2
        extra = isSelected
        callback = onClick
        flag = isToday
        data = label
    }
}

/*
 * Runs one of eleven UI content bodies, chosen by index, behind a single three-argument function,
 * with the body's inputs stored as four untyped captures. Every branch reads p2 as the composer
 * and p3 as a number of change flags. It skips its body through M() when the flags and y() allow,
 * and otherwise builds child calls from its captures. Callbacks handed to children are rebuilt
 * only when a checked input changed or H() returns the object held in empty, and each rebuild sits
 * inside an S(key) … q(false) pair. Captures are cast without checks, so a caller must supply the
 * types the chosen branch casts to, or a ClassCastException is thrown during the call.
 */
package app.settings

import D.k0_2
import D.p_2
import D.t0_2
import D.w_2

import T.C0_2
import T.M0_2
import T.f1_2
import T.t_2
import T.v_2

import W.f0
import W.g0_2
import W.i1_2
import W.n_2
import W.s0_2
import W.s_2
import W.H
import W.M
import W.S
import W.c0
import W.e
import W.g
import W.h
import W.i
import W.l
import W.q
import W.y
import W.O
import W.P
import W.W
import W.m
import W.n
import W.getValue
import T.a
import D.a
import T.f
import T.p
import T.q
import T.P

import X3.k_2

import app.checkout.m_2

import android.content.Context


import com.quanebex.core.model.marketplace.ProductType
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.orders.Store

import app.marketplace.ordertime.y_2

import j0.j_2
import j0.o_2
import j0.r

import java.util.ArrayList

import comparisons.ComparisonsKt

import app.nav.E_2
import app.nav.H_2
import app.nav.O_2
import app.nav.i

import q0.J_2
import q0.u_2

/**
 * Composable content lambdas of several screens, selected by [index].
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val index: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes index at 7 and stores state as capture1, firstState as capture2, secondState as
     * capture3 and selectedType as capture4, which is the order branch 7 reads them in.
     */
    constructor(state: Z3.a_2?, selectedType: f0?, firstState: f0?, secondState: f0?) :
        this(7, state, firstState, secondState, selectedType)

    /**
     * Reorders its arguments so that first becomes capture1, second capture2, callback capture3
     * and action capture4; branches 1, 3, 4, 8 and the else branch read callbacks from capture3
     * and capture4 in this layout.
     */
    constructor(first: Any?, callback: Function1<*, *>?, second: Any?, action: Function0<*>?, index: Int) :
        this(index, first, second, callback, action)

    /**
     * Puts list in capture1, second in capture2, callback in capture3 and otherList in capture4;
     * branches 5 and 6 cast capture4 to ArrayList and capture3 to a one-argument function,
     * matching this order.
     */
    constructor(list: List<*>?, second: Any?, otherList: ArrayList<*>?, callback: Function1<*, *>?, index: Int) :
        this(index, list, second, callback, otherList)

    /**
     * p1 is read only by branches 2, 3 and 4, as their scope object, and every branch returns
     * Unit; an index outside 0 to 9 falls through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once before the when so that branch 4 and the else branch share the same alignment;
        // the other branches leave it unused.
        val alignment: j_2 = j0.b_2.a
        val modifier = o_2.a
        // Every remember block below compares H() against this object by identity (===), so a slot
        // holding it is treated as never filled.
        val empty: g0_2 = n_2.a
        when (index) {
            // Pairs capture1 labels with capture2 values by position, so capture2 must have at
            // least as many entries as capture1, or the array read throws
            // ArrayIndexOutOfBoundsException.
            0 -> {
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                // With changed = 16, changed and 0x11 is 16, so the body is skipped only if y() is
                // also true; with changed = 17 the mask gives 17 and the body always runs. The
                // same test recurs in branches 0, 1 and 5 to 9.
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    val labels = capture1 as Array<String>
                    var position = 0
                    for (label in labels) {
                        val nextPosition = position + 1
                        // position starts at 0 and is advanced at the end of each pass, so the
                        // first label reads capture2[0], the second capture2[1], and so on.
                        val value = (capture2 as Array<String>)[position]
                        val composerImpl = composer as s_2
                        // Each S call here is closed by the q(false) after its remember block; the
                        // code keeps these in matched pairs, one pair per callback.
                        composerImpl.S(1545318458)
                        val valueChanged = composerImpl.g(value)
                        var remembered = composerImpl.H()
                        val selected = capture4 as f0
                        // The first callback depends only on value and the captured selection
                        // state, so only g(value) is checked; selected itself is not part of the
                        // check.
                        if (valueChanged || remembered === empty) {
                            remembered = D4.i(2, value, selected)
                            composerImpl.c0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composerImpl.q(false)
                        composerImpl.S(1545320360)
                        val labelValueChanged = composerImpl.g(value)
                        val onSelect = capture3 as (Any?) -> Unit
                        // Uses the non-short-circuit or, so g(onSelect) is still called even when
                        // g(value) already returned true.
                        val anyChanged = labelValueChanged or composerImpl.g(onSelect)
                        var rememberedSelect = composerImpl.H()
                        if (anyChanged || rememberedSelect === empty) {
                            rememberedSelect = B4.g_2(value, onSelect, selected, 1)
                            composerImpl.c0(rememberedSelect)
                        }
                        val onSelectClick = rememberedSelect as () -> Unit
                        composerImpl.q(false)
                        // Both remembered callbacks are passed as the sixth and seventh arguments,
                        // alongside the label, for every entry of capture1.
                        O6.d_2.b(label, null, null, 0, 0L, onClick, onSelectClick, composerImpl, 0)
                        position = nextPosition
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    // capture1 is invoked on every pass through this body, so the Store shown is
                    // whatever that function returns at that moment.
                    val store = (capture1 as Function0<*>).invoke() as Store
                    val composerImpl = composer as s_2
                    composerImpl.S(1891217052)
                    val onResult = capture3 as (Any?) -> Unit
                    val resultChanged = composerImpl.g(onResult)
                    val context = capture2 as Context
                    // onResult and onDismiss are checked with g while context is checked with i;
                    // all three checks run because or does not short-circuit.
                    val contextChanged = resultChanged or composerImpl.i(context)
                    val onDismiss = capture4 as () -> Unit
                    val anyChanged = contextChanged or composerImpl.g(onDismiss)
                    var remembered = composerImpl.H()
                    // Builds the store callback from all three inputs with the constant 3, then
                    // stores it through c0 for the next pass.
                    if (anyChanged || remembered === empty) {
                        remembered = B4.h_2(onResult, context, onDismiss, 3)
                        composerImpl.c0(remembered)
                    }
                    val onStoreAction = remembered as (Any?) -> Unit
                    composerImpl.q(false)
                    // Hands the fetched store and the remembered callback to ComparisonsKt.v with
                    // a final argument of 0.
                    ComparisonsKt.v(store, onStoreAction, composerImpl, 0)
                }
                return Unit
            }
            // Draws one entry per element of capture1, deciding for each whether it is selected
            // against the destination held in capture2.
            2 -> {
                val rowScope = p1 as t0_2
                val composer = p2 as W.o_2
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // g(rowScope): 4 if it returned true, 2 otherwise. For example, changed = 16 with
                // g false becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as s_2).g(rowScope)) 4 else 2
                }
                // Continuing that example, 18 and 0x13 is 18, so the body is skipped only when y()
                // is true; if g had returned true, 20 and 0x13 is 16 and the body runs.
                if ((changed and 0x13) == 18 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    for (item in capture1 as ArrayList<X3.i>) {
                        val label = N2.s_2.P(composer, item.b)
                        val icon: v0.b_2 = ComparisonsKt.p0(item.c, composer, 0)
                        val currentDestination = capture2 as H_2?
                        // Selected when the current destination hierarchy contains the item's route
                        var selected = false
                        // A null capture2 leaves every entry unselected; otherwise the loop walks
                        // E_2.b(currentDestination) and stops at the first H_2 whose i equals
                        // item.a.
                        if (currentDestination != null) {
                            val iterator = E_2.b(currentDestination).iterator()
                            while (iterator.hasNext()) {
                                if ((iterator.next() as H_2).i == item.a) {
                                    selected = true
                                    break
                                }
                            }
                        }
                        val composerImpl = composer as s_2
                        val iconTint: Long
                        // The icon tint comes from field a of the scheme read through l(v_2.a)
                        // when selected and from field f otherwise, each read inside its own S
                        // key.
                        if (selected) {
                            composerImpl.S(-297301858)
                            iconTint = (composerImpl.l(v_2.a) as t_2).a
                            composerImpl.q(false)
                        } else {
                            composerImpl.S(-297300096)
                            iconTint = (composerImpl.l(v_2.a) as t_2).f
                            composerImpl.q(false)
                        }
                        // indicatorColor and disabledColor start from constants in u_2, while the
                        // selected and unselected colors start from fields a and f of the scheme;
                        // any left at 16L are filled from defaults below.
                        var indicatorColor = u_2.d
                        val colorSchemeLocal: i1_2 = v_2.a
                        var selectedTextColor = (composerImpl.l(colorSchemeLocal) as t_2).a
                        var selectedIconColor = (composerImpl.l(colorSchemeLocal) as t_2).a
                        var unselectedIconColor = (composerImpl.l(colorSchemeLocal) as t_2).f
                        var unselectedTextColor = (composerImpl.l(colorSchemeLocal) as t_2).f
                        val disabledColor = u_2.h
                        val colorScheme = composerImpl.l(colorSchemeLocal) as t_2
                        // The default set is cached in colorScheme.P, so it is built at most once
                        // per scheme object and reused for every later entry and pass.
                        var defaults: C0_2? = colorScheme.P
                        if (defaults == null) {
                            val selectedIcon = v_2.c(colorScheme, 15)
                            val selectedText = v_2.c(colorScheme, 18)
                            val indicator = v_2.c(colorScheme, 32)
                            val unselectedIconToken = V.h_2.e
                            val unselectedIcon = v_2.c(colorScheme, unselectedIconToken)
                            val unselectedTextToken = V.h_2.f
                            val unselectedText = v_2.c(colorScheme, unselectedTextToken)
                            // Both disabled defaults apply u_2.b with 0.38f to the same tokens
                            // used for the unselected icon and text.
                            val disabledIcon = u_2.b(0.38f, v_2.c(colorScheme, unselectedIconToken))
                            val disabledText = u_2.b(0.38f, v_2.c(colorScheme, unselectedTextToken))
                            defaults = C0_2(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText)
                            colorScheme.P = defaults
                        }
                        // 16L is the unspecified color; fall back to the defaults
                        if (selectedIconColor == 16L) {
                            selectedIconColor = defaults.a
                        }
                        if (selectedTextColor == 16L) {
                            selectedTextColor = defaults.b
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c
                        }
                        if (unselectedIconColor == 16L) {
                            unselectedIconColor = defaults.d
                        }
                        if (unselectedTextColor == 16L) {
                            unselectedTextColor = defaults.e
                        }
                        // A single disabledColor feeds both disabled slots; only when it equals
                        // 16L do the icon and text take their separate defaults f and g.
                        val disabledIconColor = if (disabledColor != 16L) disabledColor else defaults.f
                        val disabledTextColor = if (disabledColor != 16L) disabledColor else defaults.g
                        val itemColors = C0_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor)
                        composerImpl.S(-297296256)
                        val navController = capture3 as O_2
                        // The click callback is rebuilt when navController (checked with i) or the
                        // item (checked with g) changes; both checks always run.
                        val clickChanged = composerImpl.i(navController) or composerImpl.g(item)
                        var remembered = composerImpl.H()
                        if (clickChanged || remembered === empty) {
                            remembered = D4.i(12, navController, item)
                            composerImpl.c0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composerImpl.q(false)
                        val itemAction = capture4 as () -> Unit
                        // The icon and label are passed as nested content from e0.e_2.e, both
                        // drawn with iconTint. The final flags keep only bits 1 to 3 of changed,
                        // the scope bits set above, and add a fixed 0x180c00.
                        M0_2.b(rowScope, selected, onClick, e0.e_2.e(-490992738, X3.j_2(itemAction, item, icon, iconTint), composerImpl), null,
                            false, e0.e_2.e(-1765916293, k_2(label, iconTint), composerImpl), false, itemColors, null, composerImpl,
                            (changed and 0xe) or 0x180c00)
                    }
                }
                return Unit
            }
            // Lays out two buttons side by side in the row scope: one for referral and promo, and
            // one for adding a note.
            3 -> {
                val rowScope = p1 as t0_2
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                // Same scope-bit handling as branch 2, written as one expression: 4 or 2 is added
                // only when bits 1 and 2 of changed are both clear.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as s_2).g(rowScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    // Both buttons get rowScope.a(modifier, 0.5f, true), so they are given the
                    // same 0.5f argument.
                    val promoModifier: r = rowScope.a(modifier, 0.5f, true)
                    val promoLabel = N2.s_2.P(composer, com.quanebex.gasable.R.string.referral_and_promo)
                    val composerImpl = composer as s_2
                    composerImpl.S(38042075)
                    val onOpen = capture3 as (Any?) -> Unit
                    val openChanged = composerImpl.g(onOpen)
                    var remembered = composerImpl.H()
                    // Both button callbacks wrap the same onOpen through M3.c_2, with constants 27
                    // and 28, and each is rebuilt only when g(onOpen) reports a change.
                    if (openChanged || remembered === empty) {
                        remembered = M3.c_2(27, onOpen)
                        composerImpl.c0(remembered)
                    }
                    val onPromoClick = remembered as () -> Unit
                    composerImpl.q(false)
                    m_2.a(promoModifier, null, promoLabel, 0L, null, capture1 as () -> Unit, onPromoClick, composerImpl, 0, 26)
                    val noteModifier: r = rowScope.a(modifier, 0.5f, true)
                    // The note label switches on capture2: add_note_store when isStore() is true,
                    // add_note_driver otherwise.
                    val noteLabel = N2.s_2.P(composerImpl,
                        if ((capture2 as OrderType).isStore()) com.quanebex.gasable.R.string.add_note_store
                        else com.quanebex.gasable.R.string.add_note_driver)
                    composerImpl.S(38054556)
                    val openChangedAgain = composerImpl.g(onOpen)
                    var rememberedNote = composerImpl.H()
                    // This second check calls g(onOpen) again inside its own S key, separate from
                    // the promo callback's check.
                    if (openChangedAgain || rememberedNote === empty) {
                        rememberedNote = M3.c_2(28, onOpen)
                        composerImpl.c0(rememberedNote)
                    }
                    val onNoteClick = rememberedNote as () -> Unit
                    composerImpl.q(false)
                    m_2.a(noteModifier, null, noteLabel, 0L, null, capture4 as () -> Unit, onNoteClick, composerImpl, 0, 26)
                }
                return Unit
            }
            // Emits a box node around a header and a card, then, outside that box, a row of two
            // actions built from the view model in capture1.
            4 -> {
                val columnScope = p1 as w_2
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as s_2).g(columnScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    // The box uses t2.a_2.E(columnScope, modifier, 1.0f) for its modifier and
                    // p_2.e(alignment, false) for its measure policy.
                    val boxModifier: r = t2.a_2.E(columnScope, modifier, 1.0f)
                    val measurePolicy: G0.H_2 = p_2.e(alignment, false)
                    val composerImpl = composer as s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: s0_2 = composerImpl.n()
                    val materialized: r = j0.a_2.d(composer, boxModifier)
                    val nodeFactory: I0.j_2 = I0.k_2.b
                    // W() opens a node that q(true) later closes. When O is true a new node is
                    // made from nodeFactory through m; otherwise f0() is called.
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.f0()
                    }
                    W.e_2.I(composer, measurePolicy, I0.k_2.f)
                    W.e_2.I(composer, localMap, I0.k_2.e)
                    val setCompositeKeyHash: I0.i = I0.k_2.g
                    // The composite key hash is written through J_2.w only when O is true or H()
                    // differs from the current hash, which avoids rewriting an unchanged value.
                    if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                        J_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.e_2.I(composer, materialized, I0.k_2.d)
                    val headerStartAction = capture2 as () -> Unit
                    val headerEndAction = capture4 as () -> Unit
                    N6.f_2.m(headerStartAction, headerEndAction, composer, 0)
                    // The card fills its space with an 8-unit rounded shape from J.g_2.a(8), and
                    // its content is built from the view model and headerEndAction with the
                    // constant 4.
                    val fillMaxSize: r = androidx.compose.foundation.layout.c_2.c
                    val shape: J.f_2 = J.g_2.a(8)
                    val viewModel = capture1 as l5.b_2
                    f1_2.b(fillMaxSize, shape, null, null, null, e0.e_2.e(-1714138501, A4.l_2(4, viewModel, headerEndAction), composer), composer,
                        196614, 28)
                    // Closes the node opened by W(), so the two remember blocks and N6.f_2.k below
                    // sit after the box, not inside it.
                    composerImpl.q(true)
                    // The first action depends only on the view model, checked with i. The second
                    // also depends on onResult from capture3, checked with g.
                    composerImpl.S(1395708009)
                    val viewModelChanged = composerImpl.i(viewModel)
                    var remembered = composerImpl.H()
                    if (viewModelChanged || remembered === empty) {
                        remembered = E4.r(viewModel, 21)
                        composerImpl.c0(remembered)
                    }
                    val onFirstAction = remembered as () -> Unit
                    composerImpl.q(false)
                    composerImpl.S(1395709507)
                    val viewModelChangedAgain = composerImpl.i(viewModel)
                    val onResult = capture3 as (Any?) -> Unit
                    val anyChanged = viewModelChangedAgain or composerImpl.g(onResult)
                    var rememberedSecond = composerImpl.H()
                    // The second action is built by D4.i with the constant 16 and is rebuilt when
                    // either the view model or onResult changed.
                    if (anyChanged || rememberedSecond === empty) {
                        rememberedSecond = D4.i(16, viewModel, onResult)
                        composerImpl.c0(rememberedSecond)
                    }
                    val onSecondAction = rememberedSecond as () -> Unit
                    composerImpl.q(false)
                    N6.f_2.k(onFirstAction, onSecondAction, composer, 0)
                }
                return Unit
            }
            // Draws a fixed header row from capture1, then a second row made scrollable through
            // C6.h_2.B with the value from C6.h_2.G(composer).
            5 -> {
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    val spacing = 8f
                    val headers = capture1 as List<*>
                    // The header row is given a null modifier and 8f spacing; its content wraps
                    // the headers list through e4.e_2 with the constant 0.
                    C6.h_2.k(null, spacing, null, e0.e_2.e(-238750182, e4.e_2(0, headers), composer), composer, 3120, 5)
                    val scrollModifier: r = C6.h_2.B(modifier, C6.h_2.G(composer))
                    val firstList = capture2 as ArrayList<*>
                    val secondList = capture4 as ArrayList<*>
                    val onSelect = capture3 as (Any?) -> Unit
                    // The body row takes both lists and onSelect, with the constant 11 passed to
                    // A4.m_2.
                    C6.h_2.k(scrollModifier, spacing, null, e0.e_2.e(1202940355, A4.m_2(firstList, secondList, onSelect, 11), composer), composer,
                        3120, 4)
                }
                return Unit
            }
            // Same two-row shape as branch 5, but the body row reads capture2 as an h0.t_2 and
            // passes a horizontal alignment.
            6 -> {
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    val spacing = 8f
                    val items = capture1 as ArrayList<*>
                    // The header content wraps capture1 through y_2 with the constant 1.
                    C6.h_2.k(null, spacing, null, e0.e_2.e(-1812476680, y_2(items, 1), composer), composer, 3120, 5)
                    val horizontalAlignment: j0.i = j0.b_2.j
                    val scrollModifier: r = C6.h_2.B(modifier, C6.h_2.G(composer))
                    val entries = capture4 as ArrayList<*>
                    val stateList = capture2 as h0.t_2
                    val onSelect = capture3 as (Any?) -> Unit
                    // Passes capture2 and capture4 to A4.m_2 with the constant 12; branch 5 uses
                    // the same function with 11.
                    C6.h_2.k(scrollModifier, spacing, horizontalAlignment, e0.e_2.e(-1073233873, A4.m_2(stateList, entries, onSelect, 12), composer), composer, 3504, 0)
                }
                return Unit
            }
            // Draws one item per product type listed in state.a.types, each with an 80f value
            // applied through c_2.l.
            7 -> {
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    for (type: ProductType in (capture1 as Z3.a_2).a.types) {
                        val itemModifier: r = androidx.compose.foundation.layout.c_2.l(modifier, 80f)
                        val composerImpl = composer as s_2
                        composerImpl.S(-1487070655)
                        val typeChanged = composerImpl.i(type)
                        var remembered = composerImpl.H()
                        val selectedType = capture4 as f0
                        // The click callback is keyed only on the type (checked with i);
                        // selectedType from capture4 is captured but not checked.
                        if (typeChanged || remembered === empty) {
                            remembered = O3.p_2(type, selectedType, 1)
                            composerImpl.c0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composerImpl.q(false)
                        composerImpl.S(-1487080402)
                        val state = capture1 as Z3.a_2
                        // The details callback is rebuilt when the state or the type changes;
                        // firstState, secondState and selectedType are captured but not part of
                        // the check, so a change to them alone reuses the stored callback.
                        val anyChanged = composerImpl.i(state) or composerImpl.i(type)
                        var rememberedDetails = composerImpl.H()
                        if (anyChanged || rememberedDetails === empty) {
                            val firstState = capture2 as f0
                            val secondState = capture3 as f0
                            rememberedDetails = c4.n_2(state, type, firstState, secondState, selectedType)
                            composerImpl.c0(rememberedDetails)
                        }
                        val onDetails = rememberedDetails as () -> Unit
                        composerImpl.q(false)
                        // Each type is passed with both callbacks and final arguments 6 and 16.
                        ComparisonsKt.x(itemModifier, type, onClick, onDetails, null, composerImpl, 6, 16)
                    }
                }
                return Unit
            }
            // Shows the quantity picker followed by a full-width apply button.
            8 -> {
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    val composerImpl = composer as s_2
                    composerImpl.S(-678044630)
                    var remembered = composerImpl.H()
                    // This callback has no inputs to check, so it is built once with Q4.u_2(12)
                    // and reused on every later pass until the stored slot holds the empty object
                    // again.
                    if (remembered === empty) {
                        remembered = Q4.u_2(12)
                        composerImpl.c0(remembered)
                    }
                    val onDismiss = remembered as () -> Unit
                    composerImpl.q(false)
                    // The picker gets the state from capture1 plus capture2 and capture3 as its
                    // two callbacks, with a final flag value of 3072.
                    app.ui6.ProductQuantityPicker(capture1 as Z3.a_2, capture2 as () -> Unit, capture3 as () -> Unit, onDismiss, composerImpl, 3072)
                    // The apply button runs capture4. ProductQuantityPicker receives capture2 and capture3 and
                    // the locally remembered onDismiss.
                    A6.a_2.b(N2.s_2.P(composerImpl, com.quanebex.gasable.R.string.apply),
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), (composerImpl.l(v_2.a) as t_2).f, 0.0f, null,
                        0.0f, u_2.d, 0L, false, null, null, 0.0f, null, null, capture4 as () -> Unit, composerImpl, 1572912, 0,
                        16312)
                }
                return Unit
            }
            // Draws one selectable row per string in capture1, marking as selected the option
            // equal to what capture2 returns.
            9 -> {
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    val options = capture1 as List<*>
                    var position = 0
                    for (option in options) {
                        val nextPosition = position + 1
                        // position starts at 0 and only increases, so it turns negative only after
                        // passing Int.MAX_VALUE entries; then ia.c_2.f0() runs and a
                        // NullPointerException is thrown.
                        if (position < 0) {
                            ia.c_2.f0()
                            throw NullPointerException()
                        }
                        val label = option as String
                        // capture2 is invoked once per option, and == compares with equals, so a
                        // null result from it matches no option.
                        val isSelected = label == (capture2 as Function0<*>).invoke()
                        val composerImpl = composer as s_2
                        composerImpl.S(742114072)
                        // The row callback is keyed on the position (checked with e), the whole
                        // options list, onSelect, the label and onChange; every check runs because
                        // of the or chain.
                        val positionChanged = composerImpl.e(position) or composerImpl.i(options)
                        val onSelect = capture3 as (Any?) -> Unit
                        val selectChanged = positionChanged or composerImpl.g(onSelect) or composerImpl.g(label)
                        val onChange = capture4 as (Any?) -> Unit
                        val anyChanged = selectChanged or composerImpl.g(onChange)
                        var remembered = composerImpl.H()
                        // w4.j_2 receives the position and the full list along with both
                        // callbacks, so each row's callback knows its own index.
                        if (anyChanged || remembered === empty) {
                            remembered = w4.j_2(position, options, onSelect, label, onChange)
                            composerImpl.c0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composerImpl.q(false)
                        // Passes isSelected, the label text and the remembered callback to
                        // w4.k_2.a.
                        w4.k_2.a(isSelected, label, onClick, composerImpl, 0)
                        position = nextPosition
                    }
                }
                return Unit
            }
            else -> {
                // Shows the order details in a full-width column with 16f spacing and, only for
                // delivered orders, adds a rating chip inside a box.
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    val fillWidth: r = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val order = capture1 as Order
                    val viewModel = capture3 as r4.d_2
                    val orderAction = capture2 as () -> Unit
                    // The column content is built from the order, capture2 and the view model from
                    // capture3, with the constant 4.
                    C6.h_2.k(fillWidth, 16f, null, e0.e_2.e(-861968770, y4.e_2(order, orderAction, viewModel, 4), composer), composer, 3126,
                        4)
                    // Undelivered orders get no box and no rating chip; the node-creation steps
                    // below run only inside this branch.
                    if (order.isDelivered()) {
                        val boxModifier: r = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                        val measurePolicy: G0.H_2 = p_2.e(alignment, false)
                        val composerImpl = composer as s_2
                        val compositeKeyHash = composerImpl.P
                        val localMap: s0_2 = composerImpl.n()
                        val materialized: r = j0.a_2.d(composer, boxModifier)
                        val nodeFactory: I0.j_2 = I0.k_2.b
                        composerImpl.W()
                        // As in branch 4, W() opens a node closed by q(true), and O selects
                        // between creating it with m(nodeFactory) and calling f0().
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.f0()
                        }
                        W.e_2.I(composer, measurePolicy, I0.k_2.f)
                        W.e_2.I(composer, localMap, I0.k_2.e)
                        val setCompositeKeyHash: I0.i = I0.k_2.g
                        if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                            J_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        W.e_2.I(composer, materialized, I0.k_2.d)
                        // The box scope is taken from androidx.compose.foundation.layout.b_2.a,
                        // not from p1, and is used to align the chip with j0.b_2.f.
                        val boxScope = androidx.compose.foundation.layout.b_2.a
                        val rateLabel = N2.s_2.P(composer, com.quanebex.gasable.R.string.products_rate)
                        val colorSchemeLocal: i1_2 = v_2.a
                        val containerColor = (composerImpl.l(colorSchemeLocal) as t_2).p
                        val contentColor = (composerImpl.l(colorSchemeLocal) as t_2).q
                        val alignedModifier: r = boxScope.a(modifier, j0.b_2.f)
                        val horizontalPadding = 8f
                        val verticalPadding = 4f
                        // The chip shows the products_rate text with scheme colors p and q, 8f
                        // horizontal and 4f vertical padding, the star drawable and the Rtl value
                        // from d1.k_2. Tapping it runs capture4.
                        A6.a_2.d(rateLabel, alignedModifier, containerColor, 0L, 30, contentColor, null,
                            k0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), 0L, 0.0f, null, d1.k_2.Rtl,
                            com.quanebex.gasable.R.drawable.ic_baseline_star_24, 0.0f, 0L, capture4 as () -> Unit, composer,
                            12607488, 48, 26440)
                        // Closes the box node opened by W() in this branch.
                        composerImpl.q(true)
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Draws one of two product order panels from a single callable object, and the two constructors
 * fix which one by setting kind to 0 or 1. Kind 0 takes a DataSource and Function0 callbacks and
 * draws a card followed by a row whose content depends on the Boolean values in editingState and
 * availableState. Kind 1 takes a String, a Function2 save callback and a fourth state object, and
 * draws a feedback form that ends in a done button. The shared fields have loose types, so invoke
 * casts payload, onSave and onCancel back to the types that kind's constructor accepted, and it
 * hands the same state objects to the callback lambdas it builds.
 */
package app.product.flow

import A.A0_2

import D.k0_2
import D.q0_2
import D.s0_2
import D.t0_2

import R0.M_2

import T.E1_2
import T.K1_2
import T.L1_2

import U.K_2

import W.i1_2

import app.cart.DataSource

import app.feedback.result.ResultActionLambda

import app.feedback.select.FeedbackSelectionLambda

import app.feedback2.FeedbackUiKt
import app.feedback2.NoteInputLambda

import app.map.events.StateSetter

import app.orders.IdleState
import app.orders.LoadedState
import app.orders.LoadingState

import app.ui.button.AppButtonKt

import app.ui.components.MyComponentsKt

import app.settings.ScreenContentLambda

import app.ui.dialog.DismissLambda

import app.ui.quantity.QuantityButtonKt

import app.ui.section.ScreenActionLambda
import app.ui.content.ScreenSectionLambda

import app.ui.state.StateLambda

import app.ui.store.DataSourceLambda

import app.ui.submit.SubmitLambda

import app.ui.theme2.ActiveColorTokens

import com.quanebex.gasable.R

import kotlin.comparisons.ComparisonsKt

import q0.J_2

/**
 * The three arguments are a scope, a composer and an Int change mask, and invoke casts each one;
 * an argument of another type fails with ClassCastException.
 */
class OrderPanelLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Is 0 or 1 and selects the branch in invoke, and with it how payload, onSave and onCancel are
     * cast.
     */
    val kind: Int
    /**
     * Holds a DataSource for kind 0 and a String for kind 1.
     */
    val payload: Any
    /**
     * Kind 0 only passes it to ScreenContentLambda, while kind 1 reads it to choose between
     * LoadingState, IdleState and LoadedState content.
     */
    val typeState: W.f0<Any?>
    /**
     * Kind 0 reads it as a Boolean to pick the row content, while kind 1 only hands it to callback
     * lambdas.
     */
    val availableState: W.f0<Any?>
    /**
     * Holds a Boolean for kind 0 but a String for kind 1, where it supplies the note field text
     * and is given to StateSetter.
     */
    val editingState: W.f0<Any?>
    val onClick: Function0<*>
    /**
     * Is a Function0 for kind 0, cast back before the plus button action is built, and a Function2
     * for kind 1, cast back for the submit action.
     */
    val onSave: Function<*>
    /**
     * Is a Function0 for kind 0, but for kind 1 it is a state object whose Boolean value decides
     * whether the note field is shown.
     */
    val onCancel: Any
    /**
     * In kind 0 the minus button is drawn only while this holds true.
     */
    val expandedState: W.f0<Any?>

    /**
     * Builds a kind 0 panel, and each callback parameter is stored in a field of a wider type.
     */
    constructor(
        payload: DataSource,
        typeState: W.f0<Any?>,
        availableState: W.f0<Any?>,
        editingState: W.f0<Any?>,
        onClick: Function0<*>,
        onSave: Function0<*>,
        onCancel: Function0<*>,
        expandedState: W.f0<Any?>,
    ) {
        kind = 0
        this.payload = payload
        this.typeState = typeState
        this.availableState = availableState
        this.editingState = editingState
        this.onClick = onClick
        this.onSave = onSave
        this.onCancel = onCancel
        this.expandedState = expandedState
    }

    /**
     * Each branch first checks the change mask and may call only M() and draw nothing; otherwise
     * it emits all of its content.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val modifier = j0.o_2.a
        // This marker is compared by identity with H() results to tell when no callback has been
        // stored yet, so one must be built.
        val empty: W.g0_2 = W.n_2.a
        when (kind) {
            0 -> {
                val rowScope = scope as t0_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                // If changed has no bits in 6, g(rowScope) adds 4 or 2, and the body is skipped
                // only when the result masked with 0x13 equals 18 and y() is true. For changed = 0
                // with g false, 2 and 0x13 gives 2, so the body runs; for changed = 18, the 6 bits
                // give 2, the value stays 18 and it may be skipped.
                if ((((if ((changed and 6) == 0) changed or (if ((composer as W.s_2).g(rowScope)) 4 else 2) else changed) and 0x13) == 18) &&
                    (composer as W.s_2).y()
                ) {
                    composer.M()
                } else {
                    val colorSchemeLocal: i1_2 = T.v_2.a
                    val composerImpl = composer as W.s_2
                    val containerColor = (composerImpl.l(colorSchemeLocal) as T.t_2).p
                    val spacing = 8f
                    val smallPadding = 2f
                    val dataSource = payload as DataSource
                    // The card content is ScreenContentLambda under key -122028330 with padding
                    // k0_2(8, 2, 2, 8), and it receives the same state objects that the row below
                    // reads.
                    MyComponentsKt.MyCard(
                        null, 0.0f, containerColor, k0_2(spacing, smallPadding, smallPadding, spacing), null, spacing,
                        null, null, false, false, false, null, null,
                        e0.e_2.e(-122028330, ScreenContentLambda(dataSource, typeState, availableState, editingState), composer),
                        composer, 100859904, 3072, 7891,
                    )
                    val rowModifier: j0.r = rowScope.a(modifier, 1.0f, true)
                    val arrangement: D.b_2 = D.i.a
                    val alignment: j0.h_2 = j0.b_2.o
                    val measurePolicy: s0_2 = q0_2.b(D.f_2(spacing, true, A0_2(alignment, 1)), j0.b_2.j, composer, 6)
                    val compositeKeyHash = composerImpl.P
                    val localMap: W.s0_2 = composerImpl.n()
                    val materialized: j0.r = j0.a_2.d(composer, rowModifier)
                    // Creates or reuses the layout node and applies its measure policy, locals and modifier.
                    I0.l_2.o.javaClass
                    val constructor: I0.j_2 = I0.k_2.b
                    // This call is paired with the q(true) after the branches, so every branch
                    // below runs between the two calls.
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
                    // the P read above.
                    if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                        J_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.e_2.I(composer, materialized, I0.k_2.d)
                    // There are four outcomes. Editing and available shows the quantity buttons.
                    // Not editing shows the availability text whatever availableState holds.
                    // Editing but unavailable shows the unavailable notice. The last branch emits
                    // nothing. For example, editing = false and available = false takes the second
                    // branch, not the third.
                    if ((editingState.value as Boolean) && (availableState.value as Boolean)) {
                        // Each S here is matched by a q(false) on every path, giving three of each
                        // when expanded is false and four when it is true.
                        composerImpl.S(883777908)
                        composerImpl.S(1413982245)
                        val expanded = expandedState.value as Boolean
                        // The same onClick goes to both buttons as their last callback, while each
                        // button gets its own action.
                        val clickHandler = this.onClick
                        if (expanded) {
                            val buttonSize = 60f
                            val minusBackground = q0.u_2.d
                            val minusColor = ActiveColorTokens.minusButtonColor
                            composerImpl.S(1413991248)
                            val sourceChanged = composerImpl.i(dataSource)
                            var decrease = composerImpl.H()
                            // The decrease action is rebuilt only when i(dataSource) returns true
                            // or nothing has been stored yet; otherwise the stored
                            // DataSourceLambda is reused.
                            if (sourceChanged || decrease === empty) {
                                decrease = DataSourceLambda(dataSource, 25)
                                composerImpl.c0(decrease)
                            }
                            val onDecrease = decrease as Function0<*>
                            composerImpl.q(false)
                            QuantityButtonKt.QuantityButton(
                                "-", buttonSize, buttonSize, minusBackground, minusColor, onDecrease, clickHandler, composer,
                                3510, 0,
                            )
                        }
                        composerImpl.q(false)
                        val plusWidth = 80f
                        val plusHeight = 60f
                        val plusColor = ActiveColorTokens.plusButtonColor
                        val plusContent = q0.u_2.g
                        composerImpl.S(1414009034)
                        val sourceChanged = composerImpl.i(dataSource)
                        val saveAction = onSave as Function0<*>
                        // These use or, not ||, so each g call runs every time, even when an
                        // earlier check already returned true.
                        val saveChanged = sourceChanged or composerImpl.g(saveAction)
                        val cancelAction = onCancel as Function0<*>
                        val anyChanged = saveChanged or composerImpl.g(cancelAction)
                        var increase = composerImpl.H()
                        // ScreenActionLambda captures dataSource, saveAction and cancelAction, so
                        // it is rebuilt when any of the three checks returns true.
                        if (anyChanged || increase === empty) {
                            increase = ScreenActionLambda(dataSource, saveAction, cancelAction, 9)
                            composerImpl.c0(increase)
                        }
                        val onIncrease = increase as Function0<*>
                        composerImpl.q(false)
                        // The plus button is 80 by 60, while the minus button is 60 by 60.
                        QuantityButtonKt.QuantityButton(
                            "+", plusWidth, plusHeight, plusColor, plusContent, onIncrease, clickHandler, composer, 25014, 0,
                        )
                        composerImpl.q(false)
                    } else if (!(editingState.value as Boolean)) {
                        composerImpl.S(885057154)
                        // The availability text is drawn with the bodyless padding a_2.l(modifier,
                        // 8f, 0f, 2) and the m style of the typography.
                        val availabilityText = N2.s_2.P(composer, R.string.product_availability)
                        val typographyLocal: i1_2 = L1_2.a
                        val textComposer = composer as W.s_2
                        val style: M_2 = (textComposer.l(typographyLocal) as K1_2).m
                        val color = (textComposer.l(colorSchemeLocal) as T.t_2).j
                        E1_2.b(
                            availabilityText, androidx.compose.foundation.layout.a_2.l(modifier, spacing, 0.0f, 2), color,
                            0L, W0.v_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                            65512,
                        )
                        composerImpl.q(false)
                    } else if (!(availableState.value as Boolean)) {
                        composerImpl.S(885499524)
                        // ProductLambdas.unavailableNotice is passed as content to
                        // ComparisonsKt.i.
                        ComparisonsKt.i(ProductLambdas.unavailableNotice, composer, 6)
                        composerImpl.q(false)
                    } else {
                        composerImpl.S(886078046)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                }
            }
            else -> {
                val columnScope = scope as D.w_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when changed masked with 0x11 equals 16 and y() is
                // true. For example, changed = 16 may skip, while changed = 17 gives 17 and always
                // runs.
                if ((changed and 0x11) == 16 && (composer as W.s_2).y()) {
                    composer.M()
                } else {
                    // The header content ScreenSectionLambda(8, onClick) comes first, and this is
                    // the only place kind 1 uses onClick.
                    ComparisonsKt.j(e0.e_2.e(-934052334, ScreenSectionLambda(8, onClick), composer), composer, 6)
                    val composerImpl = composer as W.s_2
                    composerImpl.S(518679172)
                    // The payload line is drawn only for a non-empty string, but the S and
                    // q(false) around it run either way.
                    if ((payload as String).length > 0) {
                        val style: M_2 = (composerImpl.l(L1_2.a) as K1_2).h
                        val color = (composerImpl.l(T.v_2.a) as T.t_2).f
                        E1_2.b(
                            payload as String, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composerImpl, 0, 0, 65530,
                        )
                    }
                    composerImpl.q(false)
                    val feedbackTitle = N2.s_2.P(composerImpl, R.string.feedback_order)
                    val titleStyle: M_2 = (composerImpl.l(L1_2.a) as K1_2).j
                    E1_2.b(
                        feedbackTitle, null, ActiveColorTokens.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530,
                    )
                    composerImpl.S(518693133)
                    var dismiss = composerImpl.H()
                    // Only the empty marker is checked here, so a stored value from H() is used as
                    // is, whichever availableState this call carries.
                    if (dismiss === empty) {
                        dismiss = StateLambda(availableState, 22)
                        composerImpl.c0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    var select = K_2.g(composerImpl, false, 518694589)
                    // For kind 1, onCancel carries the state whose Boolean shows the note field,
                    // and it is also given to the selection and note input lambdas.
                    val noteState = onCancel as W.f0<Any?>
                    if (select === empty) {
                        select = FeedbackSelectionLambda(availableState, editingState, expandedState, noteState)
                        composerImpl.c0(select)
                    }
                    val onSelect = select as Function1<*, *>
                    composerImpl.q(false)
                    FeedbackUiKt.FeedbackCard(54, composerImpl, onDismiss, onSelect)
                    val spacing = 16f
                    D.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    // LoadingState calls ComparisonsKt.y, LoadedState builds the action callbacks,
                    // and IdleState or any other value emits only an empty S/q pair.
                    val state = typeState.value
                    if (state is LoadingState) {
                        composerImpl.S(518705007)
                        ComparisonsKt.y(composerImpl, 0)
                        composerImpl.q(false)
                    } else if (state is IdleState) {
                        composerImpl.S(-1099949857)
                        composerImpl.q(false)
                    } else if (state is LoadedState) {
                        composerImpl.S(518709453)
                        composerImpl.S(518710470)
                        // Only the confirm action depends on the loaded state, so it is rebuilt
                        // when i(state) returns true and then captures the new LoadedState.
                        val stateChanged = composerImpl.i(state)
                        var confirm = composerImpl.H()
                        if (stateChanged || confirm === empty) {
                            confirm = ResultActionLambda(24, state, availableState)
                            composerImpl.c0(confirm)
                        }
                        val onConfirm = confirm as Function0<*>
                        var toggle = K_2.g(composerImpl, false, 518716845)
                        if (toggle === empty) {
                            toggle = StateLambda(expandedState, 23)
                            composerImpl.c0(toggle)
                        }
                        val onToggle = toggle as Function0<*>
                        var firstInput = K_2.g(composerImpl, false, 518718411)
                        if (firstInput === empty) {
                            // The two note input lambdas differ only in their last argument, 0 or
                            // 1, and share editingState, expandedState and noteState.
                            firstInput = NoteInputLambda(editingState, expandedState, noteState, 0)
                            composerImpl.c0(firstInput)
                        }
                        val onFirstInput = firstInput as Function1<*, *>
                        var secondInput = K_2.g(composerImpl, false, 518723850)
                        if (secondInput === empty) {
                            secondInput = NoteInputLambda(editingState, expandedState, noteState, 1)
                            composerImpl.c0(secondInput)
                        }
                        val onSecondInput = secondInput as Function1<*, *>
                        composerImpl.q(false)
                        FeedbackUiKt.FeedbackActions(onConfirm, onToggle, onFirstInput, onSecondInput, composerImpl, 3504)
                        composerImpl.q(false)
                    } else {
                        composerImpl.S(-1099266431)
                        composerImpl.q(false)
                    }
                    composerImpl.S(518729828)
                    // The note field appears only while noteState holds true. Its text is
                    // editingState read as a String, and its change callback is a StateSetter on
                    // that same state.
                    if (noteState.value as Boolean) {
                        val note = editingState.value as String
                        val hint = N2.s_2.P(composerImpl, R.string.add_a_note)
                        val fieldModifier: j0.r = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                        composerImpl.S(518734416)
                        var noteChange = composerImpl.H()
                        if (noteChange === empty) {
                            noteChange = StateSetter(editingState, 10)
                            composerImpl.c0(noteChange)
                        }
                        val onNoteChange = noteChange as Function1<*, *>
                        composerImpl.q(false)
                        ComparisonsKt.q(
                            note, fieldModifier, hint, 3, 0, 0L, 0L, 0.0f, null, null, onNoteChange, composerImpl, 3120, 6,
                            1008,
                        )
                    }
                    composerImpl.q(false)
                    D.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    val buttonModifier: j0.r = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val doneText = N2.s_2.P(composerImpl, R.string.done)
                    val buttonColor = (composerImpl.l(T.v_2.a) as T.t_2).f
                    val doneColor = ActiveColorTokens.doneButtonColor
                    composerImpl.S(518742988)
                    var done = composerImpl.H()
                    if (done === empty) {
                        // onDone is built once around availableState and editingState. onSubmit,
                        // by contrast, is rebuilt when g(submitAction) returns true, so it wraps
                        // the current save function. Both go to AppButton.
                        done = DismissLambda(availableState, editingState, 4)
                        composerImpl.c0(done)
                    }
                    val onDone = done as Function0<*>
                    composerImpl.q(false)
                    composerImpl.S(518745250)
                    val submitAction = onSave as Function2<*, *, *>
                    val submitChanged = composerImpl.g(submitAction)
                    var submit = composerImpl.H()
                    if (submitChanged || submit === empty) {
                        submit = SubmitLambda(submitAction, availableState, editingState, 1)
                        composerImpl.c0(submit)
                    }
                    val onSubmit = submit as Function0<*>
                    composerImpl.q(false)
                    AppButtonKt.AppButton(
                        doneText, buttonModifier, buttonColor, 0.0f, null, 0.0f, doneColor, 0L, false, onDone, null, 0.0f,
                        null, null, onSubmit, composerImpl, 805306416, 0, 15800,
                    )
                }
            }
        }
    }

    /**
     * Builds a kind 1 panel. Here onSave takes two arguments and onCancel is a state object rather
     * than a callback, which the casts in invoke rely on.
     */
    constructor(
        payload: String,
        typeState: W.f0<Any?>,
        onSave: Function2<*, *, *>,
        onClick: Function0<*>,
        availableState: W.f0<Any?>,
        editingState: W.f0<Any?>,
        expandedState: W.f0<Any?>,
        onCancel: W.f0<Any?>,
    ) {
        kind = 1
        this.payload = payload
        this.typeState = typeState
        this.onSave = onSave
        this.onClick = onClick
        this.availableState = availableState
        this.editingState = editingState
        this.expandedState = expandedState
        this.onCancel = onCancel
    }
}

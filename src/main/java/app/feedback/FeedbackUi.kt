/*
 * Defines the five rating options and two composables of the feedback sheet. FeedbackSheetContent
 * remembers the selected option, which starts as null, and the typed text, which starts empty. It
 * hands both states, with title, onSkip and onDone, to ComposeSwitchLambda inside one layout node.
 * FeedbackOptions reads the current choice through selectedOption and renders FeedbackOptionsRow
 * with it and onSelect. Both fold per-parameter bits into a dirty mask, call only M() when every
 * slot holds its lower value and y() is true, and register a restart block that replays their
 * arguments.
 */
package app.feedback

import D.p_2
import I0.k_2
import U.K_2
import androidx.compose.runtime.MutableState as f0
import W.n_2
import W.o_2
import W.s_2
import W.*
import app.feedback2.FeedbackOption
import com.quanebex.gasable.R
import q0.J_2
import q0.L_2
import q0.u_2

object FeedbackUi {
    @JvmField
    val feedbackOptions: List<FeedbackOption> = listOf(
        FeedbackOption(1, R.string.feedback_driver_very_dissatisfied, R.drawable.feedback_terrible),
        FeedbackOption(2, R.string.feedback_driver_dissatisfied, R.drawable.feedback_bad),
        FeedbackOption(3, R.string.feedback_driver_neutral, R.drawable.feedback_fine),
        FeedbackOption(4, R.string.feedback_driver_satisfied, R.drawable.feedback_good),
        FeedbackOption(5, R.string.feedback_driver_very_satisfied, R.drawable.feedback_excellent)
    )

    @JvmStatic
    fun FeedbackSheetContent(title: String, onSkip: Function0<Unit>, onDone: Function2<Int, String, Unit>, composer: o_2?, changed: Int) {
        val composerImpl = composer as s_2
        composerImpl.U(225673946)
        // Bit flags telling which parameters changed since the last composition.
        var dirty: Int
        // Each slot is three bits wide: title 0x6, the feedback_driver string 0x30, onSkip 0x180,
        // onDone 0xC00. An unset title slot gets 4 when g(title) is true and 2 otherwise, and the
        // later slots use 32/16, 256/128 and 2048/1024 the same way.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.g(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(R.string.feedback_driver)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onSkip)) 256 else 128)
        }
        // The mask 0x493 covers bit 0 and the low two bits of each slot. The result equals 1170 (2
        // + 16 + 128 + 1024) only when all four slots hold their lower value and bit 0 is clear.
        // onDone's slot is folded in just for this test and is never stored in dirty.
        if (((if ((changed and 0xc00) == 0) dirty or (if (composerImpl.i(onDone)) 2048 else 1024) else dirty) and 0x493) == 1170 && composerImpl.y()) {
            composerImpl.M()
        } else {
            composerImpl.S(-571650619)
            composerImpl.q(false)
            composerImpl.S(1156630748)
            var selectedSlot = composerImpl.H()
            val empty = n_2.a
            // The state is created only when the slot read holds n_2.a. Otherwise the stored state
            // is reused, so the selection survives recomposition.
            if (selectedSlot == empty) {
                selectedSlot = W.e_2.B(null)
                composerImpl.c0(selectedSlot)
            }
            val selectedState = selectedSlot as f0<*>
            var textSlot = K_2.g(composerImpl, false, 1156632594)
            if (textSlot == empty) {
                textSlot = W.e_2.B("")
                composerImpl.c0(textSlot)
            }
            val textState = textSlot as f0<*>
            composerImpl.q(false)
            val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.a(j0.o_2.a,
                u_2.g, L_2.a), 1.0f)), 16f)
            val measurePolicy = p_2.e(j0.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = j0.a_2.d(composerImpl, modifier)
            val constructor = k_2.b
            composerImpl.W()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.f0()
            }
            W.e_2.I(composerImpl, measurePolicy, k_2.f)
            W.e_2.I(composerImpl, localMap, k_2.e)
            val setCompositeKeyHash = k_2.g
            if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                J_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            W.e_2.I(composerImpl, materialized, k_2.d)
            // The child lambda receives both states, so whatever it writes to them is what later
            // compositions read here.
            C6.h_2.j(null, 0, j0.b_2.n, e0.e_2.e(724560594, app.ui.account.ComposeSwitchLambda(title, onDone, onSkip, selectedState, textState), composerImpl), composerImpl, 3456,
                3)
            composerImpl.q(true)
        }
        // When s() returns a scope, it gets a restart block holding the same arguments, so this
        // function can be called again with them.
        val scope = composerImpl.s()
        if (scope != null) {
            // Bit 0 is set in the flags handed to updateChangedFlags for the replay.
            scope.d = { c: o_2, _: Int -> FeedbackSheetContent(title, onSkip, onDone, c, compose.CollectionFactory.updateChangedFlags(changed or 1)) }
        }
    }

    @JvmStatic
    fun FeedbackOptions(changed: Int, composer: o_2?, selectedOption: Function0<*>, onSelect: Function1<*, *>) {
        val composerImpl = composer as s_2
        composerImpl.U(2109987012)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(selectedOption)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Same test with two slots: the masked value matches 18 (2 + 16) only when both
        // selectedOption's and onSelect's slots hold their lower value and bit 0 is clear.
        if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.i(onSelect)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.y()) {
            composerImpl.M()
        } else {
            // The option is read during composition, so a null result reaches FeedbackOptionsRow as
            // null.
            val option = selectedOption.invoke() as FeedbackOption?
            C6.h_2.j(null, 0, j0.b_2.n, e0.e_2.e(1065988806, FeedbackOptionsRow(option, onSelect), composerImpl), composerImpl, 3456, 3)
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = { c: o_2, _: Int -> FeedbackOptions(compose.CollectionFactory.updateChangedFlags(changed or 1), c, selectedOption, onSelect) }
        }
    }
}

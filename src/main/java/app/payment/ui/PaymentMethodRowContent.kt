/*
 * Fills one payment row from its row scope in three parts. First comes a box sized through c_2.i
 * with 40f and shaped by J.g_2.a(8), holding a StyledTextContent built from the icon and label.
 * Next the label goes through E1_2.b with a modifier from scope.a(modifier, 1.0f, true). Last
 * comes either a LabeledText with the change_title string wired to onSelect when selected, or the
 * ic_lockicon drawable otherwise. The label and icon arrive as Ref holders filled by
 * PaymentMethodItem and are read only when invoke runs.
 */
package app.payment.ui

import D.t0_2
import D.a
import T.E1_2
import T.K1_2
import T.K_2
import T.L1_2
import T.t_2
import T.v_2
import T.x1_2
import T.*
import W.o_2
import W.s_2
import W.*
import app.compose.support.LabeledText
import com.quanebex.gasable.R
import comparisons.ComparisonsKt
import kotlin.jvm.internal.Ref

class PaymentMethodRowContent(
    @JvmField val labelText: Ref.ObjectRef<String>,
    @JvmField val selected: Boolean,
    @JvmField val onSelect: Function0<*>?,
    @JvmField val iconRes: Ref.IntRef
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val scope = rowScope as t0_2
        val composerObj = composer as o_2
        val changedValue = (changed as Number).toInt()
        // If bits 1-2 of changed are clear, g(scope) fills them with 4 or 2. The body is skipped
        // via M() only when masking with 0x13 gives 18 and y() is true. For changed 0 and g false
        // the value is 2, so the row is built.
        if (((if ((changedValue and 6) == 0) changedValue or (if ((composerObj as s_2).g(scope)) 4 else 2) else changedValue) and 0x13) == 18
            && (composerObj as s_2).y()
        ) {
            (composerObj as s_2).M()
        } else {
            val colorSchemeLocal = v_2.a
            val composerImpl = composerObj as s_2
            // topContent and textColor are different fields, p and f, of the same value read
            // through colorSchemeLocal.
            val topContent = (composerImpl.l(colorSchemeLocal) as t_2).p
            val shape = J.g_2.a(8)
            val modifier = j0.o_2.a

            x1_2.a(
                androidx.compose.foundation.layout.c_2.i(modifier, 40f),
                shape,
                topContent,
                0L,
                0.0f,
                0.0f,
                null,
                e0.e_2.e(-716988528, StyledTextContent(iconRes, labelText), composerObj),
                composerObj,
                12582918,
                120
            )

            // Read from the Ref at invoke time, so it reflects what PaymentMethodItem stored for
            // the current type.
            val label = labelText.element
            val textStyle = (composerImpl.l(L1_2.a) as K1_2).j
            val textColor = (composerImpl.l(colorSchemeLocal) as t_2).f
            E1_2.b(
                label,
                scope.a(modifier, 1.0f, true),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composerObj,
                0,
                0,
                65528
            )

            // Each branch opens S with its own integer key and ends with q(false), so the selected
            // and unselected paths stay paired.
            if (selected) {
                composerImpl.S(-260207980)
                val changeTitle = N2.s_2.P(composerImpl, R.string.change_title)
                val buttonColor = (composerImpl.l(colorSchemeLocal) as t_2).f
                // A null onSelect is passed through as null.
                LabeledText(
                    changeTitle,
                    null,
                    m5.d_2.h,
                    0L,
                    0.0f,
                    buttonColor,
                    null,
                    null,
                    0L,
                    0.0f,
                    null,
                    null,
                    null,
                    0.0f,
                    0L,
                    onSelect as (() -> Unit)?,
                    composerImpl,
                    0,
                    0,
                    32730
                )
                composerImpl.q(false)
            } else {
                composerImpl.S(-146933850)
                K_2.a(
                    ComparisonsKt.p0(R.drawable.ic_lockicon, composerImpl, 0),
                    "",
                    null,
                    (composerImpl.l(colorSchemeLocal) as t_2).f,
                    composerImpl,
                    48,
                    4
                )
                composerImpl.q(false)
            }
        }
        return Unit
    }
}

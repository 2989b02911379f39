/*
 * Used as content by PaymentMethodRowContent. Unless bits 0-1 of changed equal 2 and y() is true,
 * which calls M() instead, it passes the drawable from p0(styleRes.element) and the label text to
 * ComparisonsKt.a. It reads both Refs at invoke time.
 */
package app.payment.ui

import W.o_2
import W.s_2
import W.*
import comparisons.ComparisonsKt
import kotlin.jvm.internal.Ref

class StyledTextContent(
    @JvmField val styleRes: Ref.IntRef,
    @JvmField val label: Ref.ObjectRef<String>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerObj = composer as o_2
        if (((changed as Number).toInt() and 3) == 2 && (composerObj as s_2).y()) {
            (composerObj as s_2).M()
        } else {
            ComparisonsKt.a(
                ComparisonsKt.p0(styleRes.element, composerObj, 0),
                label.element,
                androidx.compose.foundation.layout.c_2.c,
                null,
                null,
                0.0f,
                null,
                composerObj,
                384,
                120
            )
        }
        return Unit
    }
}

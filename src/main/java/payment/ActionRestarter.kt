/*
 * Stores the arguments of one payment action call. When invoked, it calls
 * UiHelpers.PaymentActionLambda again with them, passing changed with its lowest bit set through
 * W.e_2.P; force is not read.
 */
package payment

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import app.analytics.UiHelpers

/** Re-runs UiHelpers.PaymentActionLambda (kind 0) with the arguments of its first run. */
class ActionRestarter(
    private val message: String,
    private val onPrimaryAction: Function0<*>,
    private val onSecondaryAction: Function0<*>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.PaymentActionLambda(message, onPrimaryAction, onSecondaryAction, composer, W.e_2.P(changed or 1))
    }
}

/*
 * Stores the arguments of one dialog bottom bar call. When invoked with a composer, it calls
 * UiHelpers.DialogBottomBinding again with them, passing changed with its lowest bit set through
 * W.e_2.P; force is not read.
 */
package orders

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import app.analytics.UiHelpers

/** Re-runs UiHelpers.DialogBottomBinding with the arguments of its first run. */
class EditDialogRestarter(
    private val enabled: Boolean,
    private val initialText: String,
    private val onConfirm: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.DialogBottomBinding(enabled, initialText, onConfirm, onDismiss, composer, W.e_2.P(changed or 1))
    }
}

/*
 * Reruns one of four composables chosen by kind 3 to 6; each takes a first value and a callback.
 * first is stored untyped. It is cast to () -> Unit for kinds 3 and 4, and to () -> Boolean for
 * kinds 5 and 6. Any other kind throws.
 */
package I4

import androidx.compose.runtime.Composer

/** Restart block of two-callback composables: 3 SectionWrapper, 4 ContentDivider, 5 HelpText, 6 ActionButton. */
class g_2(
    private val first: Any?,
    private val second: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = W.e_2.P(changed or 1)
        when (kind) {
            3 -> app.util.AppUtils.SectionWrapper(first as () -> Unit, second, composer, flags)
            4 -> app.util.AppUtils.ContentDivider(first as () -> Unit, second, composer, flags)
            5 -> app.util.AppUtils.HelpText(first as () -> Boolean, second, composer, flags)
            6 -> app.ui6.ActionButton(first as () -> Boolean, second, composer, flags)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}

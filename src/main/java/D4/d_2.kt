/*
 * Reruns SectionLabel, passing the count before the title, which reverses this class's constructor
 * order. Any kind but 0 throws.
 */
package D4

import androidx.compose.runtime.Composer

/** Kind 0, restart block of SectionLabel. */
class d_2(private val title: String, private val ordersSize: Int, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        app.ui6.SectionLabel(ordersSize, title, composer, W.e_2.P(changed or 1))
    }
}

/*
 * Reruns StyledTextLabel with title, style, paddingValues and defaults, setting the lowest bit of
 * changed. Unlike the other restart blocks, it has no kind check.
 */
package O3

import androidx.compose.runtime.Composer

/** Restart block of StyledTextLabel. */
class k_2(
    private val title: String,
    private val style: Int?,
    private val paddingValues: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        app.ui6.StyledTextLabel(title, style, paddingValues, composer, W.e_2.P(changed or 1), defaults)
    }
}

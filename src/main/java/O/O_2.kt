/*
 * Reruns BoxWithContent with the captured modifier and content. The captured changed gets its
 * lowest bit set, and any kind other than 0 throws IllegalStateException.
 */
package O

import androidx.compose.runtime.Composer

/** Kind 0, restart block of BoxWithContent. */
class O_2(private val modifier: j0.r, private val content: e0.d_2, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        app.ui6.BoxWithContent(modifier, content, composer, W.e_2.P(changed or 1))
    }
}

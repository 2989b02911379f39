// Stand-in: the restart block of SharedUtils.handlePopup (kind 4) under the name the app uses.
package F

import androidx.compose.runtime.Composer
import app.analytics.SharedUtils

class Y_2(
    private val positionProvider: O.l_2,
    private val alignment: androidx.compose.ui.Alignment,
    private val content: androidx.compose.runtime.internal.ComposableLambda,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtils.handlePopup(positionProvider, alignment, content, composer, W.e_2.P(changed or 1))
    }
}

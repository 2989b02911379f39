// Stand-in: the restart block of SharedUtils.selectionHandle under the name the app uses.
package O

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.analytics.SharedUtils

class d_2(
    private val positionProvider: l_2,
    private val isStartHandle: Boolean,
    private val direction: LayoutDirection,
    private val handlesCrossed: Boolean,
    private val size: Long,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtils.selectionHandle(positionProvider, isStartHandle, direction, handlesCrossed, size, modifier, composer, W.e_2.P(changed or 1))
    }
}

// Stand-in: the restart block of SharedUtils.selectionHandleIcon under the name the app uses.
package O

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.SharedUtils

class f_2(
    private val modifier: Modifier,
    private val iconVisible: Function0<*>,
    private val isLeft: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtils.selectionHandleIcon(modifier, iconVisible, isLeft, composer, W.e_2.P(changed or 1))
    }
}

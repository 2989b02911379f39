// The restart block of the app's round icon button under the name the app uses: it runs
// the button again with the same arguments.
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.support.circleIconButton

class CircleButtonRestart(
    private val modifier: Modifier?,
    private val onClick: () -> Unit,
    private val icon: Int,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        circleIconButton(modifier, onClick, icon, composer, W.e_2.P(changed or 1), defaults)
    }
}

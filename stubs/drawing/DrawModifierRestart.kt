// Stand-in: the restart block of Compose foundation's Canvas under the name the app uses: it
// recomposes DrawModifierContainer with the same arguments.
package drawing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.order.invoice.DrawModifierContainer

class DrawModifierRestart(
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
    private val onDraw: Function1<Any?, Unit>?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DrawModifierContainer(modifier, onDraw, composer, changed or 1)
    }
}

// The restart block of the app's animated overlay under the name the app uses: it runs the
// overlay again with the same argument. The kind the compiled code passes picks nothing here.
package popups

import androidx.compose.runtime.Composer
import app.compose.support.animatedVisibilityBox

class ShowRestart(
    private val show: () -> Boolean,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        animatedVisibilityBox(show, composer, W.e_2.P(changed or 1))
    }
}

// Stand-in: the restart block of SharedUtils.saveableStateHolderProvider (kind 2) under the name the
// app uses.
package D

import androidx.compose.runtime.Composer
import app.analytics.SharedUtils

class m_2(private val changed: Int, private val kind: Int, private val content: androidx.compose.runtime.internal.ComposableLambda) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtils.saveableStateHolderProvider(content, composer, W.e_2.P(changed or 1))
    }
}

// Stand-in: Compose UI's stringResource under the name the app uses.
package strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun get(composer: Composer, id: Int): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }
}

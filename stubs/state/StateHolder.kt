// Stand-in: Compose runtime's SaveableStateHolder under the name the app uses; provide is
// SaveableStateProvider, run in the caller's composer.
package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

typealias StateHolder = SaveableStateHolder

/** SaveableStateProvider(key, content) */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SaveableStateHolder.provide(key: Any?, content: Any, composer: Composer, changed: Int) {
    val holder = this
    val provider: @Composable () -> Unit = { holder.SaveableStateProvider(key!!, content as @Composable () -> Unit) }
    (provider as (Composer, Int) -> Unit).invoke(composer, 0)
}

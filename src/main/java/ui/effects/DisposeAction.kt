package ui.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * The onDispose of a DisposableEffect; [kind] 6 removes the observer [second] from the lifecycle
 * [first].
 */
class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
        }
    }
}

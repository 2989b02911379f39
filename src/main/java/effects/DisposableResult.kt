package effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * The onDispose of a screen's DisposableEffect; [kind] names the screen (10: the store screen, whose
 * effect leaves its list state as it is, so returning keeps the loaded items; 5: the week days
 * picker, which keeps the chosen days).
 */
class DisposableResult(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}

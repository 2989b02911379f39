package app.payment2

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/**
 * The pause-or-dispose part of the payment screen's resume effect: nothing is undone on pause.
 */
class PauseCallback : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
    }
}

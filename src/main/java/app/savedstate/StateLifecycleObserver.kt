package app.savedstate

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands every lifecycle event to the callback currently held in [onEvent] (kind 1, the observer of
 * lifecycleEventEffect), so a newer callback takes over without re-adding the observer.
 */
class StateLifecycleObserver(private val onEvent: MutableState<*>, private val kind: Int) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (onEvent.value as (LifecycleOwner, Lifecycle.Event) -> Unit).invoke(source, event)
    }
}

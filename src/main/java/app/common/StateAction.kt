package app.common

import androidx.compose.runtime.State

/** Reads [state] when called, so a screen gets its current value. [kind] is the compiled code's slot. */
class StateAction(private val state: State<*>, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

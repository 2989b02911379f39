package app.home

import androidx.compose.runtime.MutableState

/**
 * Writes each value it is called with into [state] (kind 8 a rating, 9 a note).
 */
class StateUpdateLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

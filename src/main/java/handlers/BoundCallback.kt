package handlers

import androidx.compose.runtime.MutableState

/** Kind 15, a note's submit button: [action] gets the note [state] holds. */
class BoundCallback(private val kind: Int, private val action: Function1<*, *>, private val state: MutableState<String>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind != 15) throw IllegalStateException("Unknown kind $kind")
        (action as (Any?) -> Any?).invoke(state.value)
    }
}

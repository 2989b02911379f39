package callbacks

import androidx.compose.runtime.MutableState

/** Kind 28, a note's clear action: the note [state] becomes empty. */
class StateCallback(private val state: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 28) throw IllegalStateException("Unknown kind $kind")
        state.value = ""
    }
}

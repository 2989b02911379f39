package visibility

import androidx.compose.runtime.MutableState

/** Flips a remembered Boolean state (kinds 4 and 5: dismissing and confirming a dialog). */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}

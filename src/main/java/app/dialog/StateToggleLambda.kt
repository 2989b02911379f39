package app.dialog

import androidx.compose.runtime.MutableState

/**
 * A tap on a dialog's Boolean [state]: kind 7 closes it (false), any other kind flips it.
 */
class StateToggleLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        flag.value = if (kind == 7) false else !flag.value
    }
}

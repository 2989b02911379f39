package app.rating

import androidx.compose.runtime.MutableState

/**
 * Reads a rating [state]: kind 20 gives the chosen option (null for none), kind 21 whether one is
 * chosen.
 */
class StateResetLambda(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 20) state.value else state.value != null
}

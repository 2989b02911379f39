package app.amount

import androidx.compose.runtime.DoubleState

/** Reads the amount [state] holds when called. [kind] is the compiled code's slot. */
class DoubleStateAction(private val state: DoubleState, @Suppress("unused") private val kind: Int) : () -> Double {
    override fun invoke(): Double = state.doubleValue
}

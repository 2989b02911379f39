package c4

import androidx.compose.runtime.State

/** Kinds 12, 13 and 24: reads the current value of the state it holds. */
class m_2(private val state: State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

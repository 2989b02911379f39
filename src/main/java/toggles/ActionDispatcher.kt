package toggles

import androidx.compose.runtime.State

/**
 * A reader of the state in [target], passed down so the state is read where it is shown; [kind]
 * names the screen it belongs to (19: the loading flag of the order review screen).
 */
class ActionDispatcher(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (target as State<*>).value
}

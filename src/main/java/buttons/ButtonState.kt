package buttons

/** The state of a button that waits on an action; [pending] holds the action still running, if any. */
class ButtonState {
    var pending: Any? = null
}

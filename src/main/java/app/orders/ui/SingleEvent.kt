package app.orders.ui

/**
 * A value handed out once: [getContentIfNotHandled] answers it the first time, then null.
 */
class SingleEvent<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }

    fun peekContent(): T = content
}

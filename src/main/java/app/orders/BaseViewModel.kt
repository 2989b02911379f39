package app.orders

import app.api.AppConfig
import com.quanebex.core.model.util.Message
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of the repositories: keeps the last error or notice as a [Message] in [state] (also read
 * as [messages] and [target]), which starts at null.
 */
open class BaseViewModel(@JvmField val kind: Int) {

    constructor() : this(0)

    val state = MutableStateFlow<Message?>(null)
    val messages: MutableStateFlow<Message?> get() = state
    val target: MutableStateFlow<Message?> get() = state

    open fun reportError(t: Throwable) {
        t.printStackTrace()
        val msg = t.message
        // Host lookup failures are reported with the fallback message and code 3001
        state.value = if (msg != null && (msg.contains("app-backend.example", false) ||
                    msg.contains("No address associated with hostname", false))
        ) {
            Message(AppConfig.fallbackMessage, 0, 3001)
        } else Message(msg, 0)
    }

    fun onError(t: Throwable) = reportError(t)
}

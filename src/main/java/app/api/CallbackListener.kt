/*
 * Passes cancellation and failure to an optional string callback; kind selects the failure text: 0
 * sends "", 1 sends the exception message, and any other value sends a message prefixed with
 * "FailureListener".
 */
package app.api

import W6.e_2
import W6.g_2

class CallbackListener(
    private val kind: Int,
    private val callback: ((String) -> Unit)?,
) : g_2, e_2 {
    override fun onCanceled() {
        callback?.invoke("CanceledListener")
    }

    override fun s(exception: Exception) {
        when (kind) {
            0 -> {
                exception.message
                exception.printStackTrace()
                callback?.invoke("")
            }

            1 -> {
                exception.printStackTrace()
                callback?.invoke(exception.message ?: "")
            }

            else -> callback?.invoke("FailureListener\n${exception.message ?: ""}")
        }
    }
}

package app.order.callbacks

import androidx.lifecycle.Observer

/**
 * Hands each value of a LiveData to [function]; [kind] records which screen's callback is wrapped.
 */
class ObserverWrapper(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}

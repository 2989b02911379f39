package listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's successful result to [callback].
 */
class CookieConfig(private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}

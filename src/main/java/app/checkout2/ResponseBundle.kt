package app.checkout2

import com.google.android.gms.tasks.OnSuccessListener

/**
 * A task success listener that hands the result to [function].
 */
class ResponseBundle(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}

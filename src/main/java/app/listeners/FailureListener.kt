package app.listeners

import com.google.android.gms.tasks.OnFailureListener

/**
 * What runs when a Play services task fails; kind 0 goes on without a token, handing "" to
 * [callback].
 */
class FailureListener(private val kind: Int, private val callback: (Any?) -> Any?) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        when (kind) {
            0 -> callback("")
            else -> callback(exception.message ?: "")
        }
    }
}

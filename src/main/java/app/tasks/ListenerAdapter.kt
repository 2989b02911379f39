package app.tasks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a Kotlin function, as a Play services success listener (kind 1).
 */
class ListenerAdapter(private val action: (Any?) -> Unit, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        action(result)
    }
}

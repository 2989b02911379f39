package handlers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quanebex.lib.components.base.BaseActivity

/**
 * BaseActivity's result callbacks: kind 0 gets an activity result and hands its code and data to
 * the activity's activityResultCallback; kind 1 gets the permission answers and tells the
 * permissionCallback whether every one was granted. Each callback is used once.
 */
class ResultHandler(private val activity: BaseActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                val callback = activity.activityResultCallback
                activity.activityResultCallback = null
                callback?.invoke(activityResult.resultCode, activityResult.data)
            }
            else -> {
                val granted = result as Map<*, *>
                val callback = activity.permissionCallback
                activity.permissionCallback = null
                activity.pendingPermissions = null
                callback?.invoke(granted.isNotEmpty() && granted.values.all { it == true })
            }
        }
    }
}

package app.permissions

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.quanebex.lib.components.base.BaseActivity

/**
 * Back from the app's system settings page: [onGranted] runs only if every one of [permissions] is
 * granted now; otherwise nothing happens.
 */
class PermissionResultCallback(
    private val activity: BaseActivity,
    private val permissions: Array<String>,
    private val onGranted: () -> Unit,
    private val kind: Int
) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        }
    }
}

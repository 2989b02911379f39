// Stand-in: androidx.core's ContextCompat.checkSelfPermission under the name the app uses.
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecks {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

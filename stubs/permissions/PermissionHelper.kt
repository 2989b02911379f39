// Stand-in: androidx.core's ContextCompat.checkSelfPermission under the name the app uses.
package permissions

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionHelper {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}

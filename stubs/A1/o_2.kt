// Stand-in: androidx.core's UserManagerCompat under the name the app uses (a is isUserUnlocked).
package A1

import android.content.Context
import androidx.core.os.UserManagerCompat

object o_2 {
    @JvmStatic
    fun a(context: Context): Boolean = UserManagerCompat.isUserUnlocked(context)
}

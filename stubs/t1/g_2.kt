// Stand-in: androidx.core's ContextCompat under the name the app uses (c = getColor, e = getSystemService).
package t1

import android.content.Context
import androidx.core.content.ContextCompat

object g_2 {
    @JvmStatic
    fun c(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun <T> e(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}

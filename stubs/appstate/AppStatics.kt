// Stand-in: statics the app reads under one name: Firebase Messaging's preferences and the lazily
// built Icons.AutoMirrored.Outlined.StarHalf vector.
package appstate

import android.content.Context
import android.content.SharedPreferences

object AppStatics {
    @JvmStatic
    var starHalf: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** Firebase Messaging's own preferences file. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        val appContext = context.applicationContext ?: context
        return appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
    }
}

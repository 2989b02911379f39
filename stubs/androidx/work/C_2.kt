// Stand-in: a merged helper class under the name the app uses. A(context, attr, default) is
// MaterialColors.getColor: the theme colour of attr, or default when the theme does not set it; r is
// Compose UI's Modifier.clip(shape).
package androidx.work

import android.content.Context
import androidx.compose.ui.draw.clip
import com.google.android.material.color.MaterialColors

object C_2 {
    @JvmStatic
    fun A(context: Context, attr: Int, defaultColor: Int): Int = MaterialColors.getColor(context, attr, defaultColor)

    /** DrawableCompat.wrap(drawable) */
    @JvmStatic
    fun P(drawable: android.graphics.drawable.Drawable): android.graphics.drawable.Drawable =
        androidx.core.graphics.drawable.DrawableCompat.wrap(drawable)

    /** Modifier.clip(shape) */
    @JvmStatic
    fun r(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
}

// Stand-in: Coil's bitmap config check (is it a hardware config) under the name the app uses.
package app.bitmaps

import android.graphics.Bitmap
import android.os.Build

object BitmapUtils {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}

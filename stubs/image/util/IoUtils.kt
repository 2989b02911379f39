// Stand-in: Coil's utilities under the name the app uses: the default bitmap config.
package image.util

import android.graphics.Bitmap

object IoUtils {
    val DEFAULT_BITMAP_CONFIG: Bitmap.Config = Bitmap.Config.ARGB_8888
}

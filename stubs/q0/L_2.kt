// Stand-in: Compose graphics' top-level functions under the name the app uses: a Canvas drawing
// into an image, an ImageBitmap of a size and config, a Color from its ARGB value (packed); the field a
// is RectangleShape, D(color) a packed colour's ARGB int (toArgb).
package q0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb

object L_2 {
    /** Canvas(image): draws into the image's bitmap. */
    @JvmStatic
    fun a(image: g_2): Canvas = Canvas(image.a.asImageBitmap())

    /** ImageBitmap(width, height, config): 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16. */
    @JvmStatic
    fun f(width: Int, height: Int, config: Int): g_2 {
        val bitmapConfig = when (config) {
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            3 -> Bitmap.Config.RGBA_F16
            else -> Bitmap.Config.ARGB_8888
        }
        return g_2(Bitmap.createBitmap(width, height, bitmapConfig))
    }

    /** Color(argb), packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** RectangleShape */
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** Color.toArgb() of a packed colour */
    @JvmStatic
    fun D(color: Long): Int = Color(color.toULong()).toArgb()
}

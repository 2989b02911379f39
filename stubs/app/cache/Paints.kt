// Stand-in: Coil's shared Paint for drawing bitmaps (bitmap filtering on) under the name the app
// uses.
package app.cache

import android.graphics.Paint

object Paints {
    @JvmField
    val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
}

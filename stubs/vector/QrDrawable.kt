// Stand-in: the QR-code drawing library's QR code drawable under the name the app uses; the library
// is not served, so it encodes the text with ZXing's QR encoder and draws the dark modules as
// squares on the background.
package vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.qr.UrlHolder
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import qr.vector.QrVectorOptions

class QrDrawable(data: UrlHolder, private val options: QrVectorOptions) : Drawable() {

    private val matrix: BitMatrix? = if (data.url.isEmpty()) null else
        QRCodeWriter().encode(data.url, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 0))
    private val paint = Paint().apply { style = Paint.Style.FILL }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        paint.color = options.background.color
        canvas.drawRect(bounds, paint)
        val matrix = matrix ?: return
        val cell = minOf(bounds.width(), bounds.height()).toFloat() / matrix.width
        paint.color = options.colors.dark
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix[x, y]) {
                    val left = bounds.left + x * cell
                    val top = bounds.top + y * cell
                    canvas.drawRect(left, top, left + cell, top + cell, paint)
                }
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

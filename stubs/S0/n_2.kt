// Stand-in: Compose text's Paint29 helper (a: getTextBounds of a CharSequence, API 29) under the
// name the app uses; the work is handed to the real Paint.
package S0

import android.graphics.Paint
import android.graphics.Rect

object n_2 {
    @JvmStatic
    fun a(paint: Paint, text: CharSequence, start: Int, end: Int, rect: Rect) {
        paint.getTextBounds(text, start, end, rect)
    }
}

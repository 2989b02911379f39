// Stand-in: the QR-code drawing library's colours under the name the app uses: dark modules and the
// light background. The library is not served.
package drawing.paint

import android.graphics.Color

data class ColorScheme(val dark: Int = Color.BLACK, val light: Int = Color.TRANSPARENT)

// Stand-in: the QR-code drawing library's background under the name the app uses; the default is
// white. The library is not served.
package drawing.paint

import android.graphics.Color

data class BackgroundConfig(val color: Int = Color.WHITE)

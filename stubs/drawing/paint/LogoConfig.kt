// Stand-in: the QR-code drawing library's centre logo under the name the app uses; the default has
// no logo. The library is not served.
package drawing.paint

import android.graphics.drawable.Drawable

data class LogoConfig(val drawable: Drawable? = null, val size: Float = 0.25f)

// The app theme's colour constants, packed as Compose colours, under the name the app uses.
package palette

import androidx.compose.ui.graphics.Color

object Palette {
    /** The background of the deal badge. */
    @JvmField
    val dealBackground: Long = Color(0xFFE53935).value.toLong()
}

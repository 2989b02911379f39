// Stand-in: Compose foundation's MinLinesConstrainer (the text layout inputs a min-lines measurement
// is cached for: direction, resolved style, density and font resolver) under the name the app uses.
package textcache

import androidx.compose.ui.text.font.FontFamily.Resolver as FontResolver
import textstyle.TextStyleSpec
import unit.Direction
import unit.ScreenDensityImpl

class TextLayoutCache(
    val direction: Direction,
    val style: TextStyleSpec,
    val densityInfo: ScreenDensityImpl,
    val fontResolver: FontResolver
) {
    companion object {
        /** The most recently created cache, shared by later lookups. */
        @JvmStatic
        var shared: TextLayoutCache? = null
    }
}

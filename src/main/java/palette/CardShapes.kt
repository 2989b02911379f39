// The app theme's card outline under the name the app uses: a thin light grey border.
package palette

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CardShapes {
    @JvmField
    val rounded: BorderStroke = BorderStroke(1.dp, Color.LightGray)
}
